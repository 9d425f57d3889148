/*
 * Collects metadata nodes in creation order and writes them out, with named lists before numbered
 * nodes. Each add method gives the new node the current list size as its id, so ids run 0, 1, 2 in
 * order and match list positions. Named lists only refer to nodes already made. write prints each
 * name's list and then every node on its own line.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LlvmModule
{

    LlvmNode addNode(final String text)
    {
        // Its id is the list size before the add, so the first node is !0.
        return add(new LlvmNode(this.nodes.size(), text));
    }

    LlvmDebugLocation addDebugLocation(final int line, final int column, final LlvmNode scope)
    {
        return add(new LlvmDebugLocation(this.nodes.size(), line, column, scope));
    }

    LlvmLocalVariable addLocalVariable(final String name, final LlvmNode scope, final LlvmNode file, final int line,
        final LlvmNode type)
    {
        return add(new LlvmLocalVariable(this.nodes.size(), name, scope, file, line, type));
    }

    void addNamedNode(final String name, final LlvmNode node)
    {
        // Lists keep insertion order and allow the same node more than once; the node itself is
        // not added to the numbered list here.
        this.namedNodes.computeIfAbsent(name, key -> new ArrayList<>()).add(node);
    }

    void write(final com.drarovan.base.io.IndentingWriter output) throws IOException
    {
        // LinkedHashMap keeps names in first-use order; name "foo" with nodes 0 and 2 prints "!foo
        // = !{!0, !2}".
        for (final Map.Entry<String, List<LlvmNode>> named : this.namedNodes.entrySet())
        {
            String ids = "";
            for (final LlvmNode node : named.getValue())
            {
                ids += (ids.isEmpty() ? "!" : ", !") + node.id;
            }
            output.println("!" + named.getKey() + " = !{" + ids + "}");
        }
        // Printed in creation order, which is id order.
        for (final LlvmNode node : this.nodes)
        {
            output.println(node.toString());
        }
    }

    private <T extends LlvmNode> T add(final T node)
    {
        this.nodes.add(node);
        return node;
    }

    private final List<LlvmNode> nodes = new ArrayList<>();
    private final Map<String, List<LlvmNode>> namedNodes = new LinkedHashMap<>();

}
