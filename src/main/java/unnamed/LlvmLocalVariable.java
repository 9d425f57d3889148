/*
 * Metadata node describing a local variable by name, scope, file, line and type ids.
 */
package unnamed;

final class LlvmLocalVariable extends LlvmNode
{

    LlvmLocalVariable(final int id, final String name, final LlvmNode scope, final LlvmNode file, final int line,
        final LlvmNode type)
    {
        super(id, "!DILocalVariable(name: \"" + name + "\", scope: !" + scope.id + ", file: !" + file.id + ", line: "
            + line + ", type: !" + type.id + ")");
    }

}
