/*
 * Metadata node whose text is a line, column and scope reference, for example "!DILocation(line:
 * 12, column: 5, scope: !3)"; the scope must already have its id.
 */
package unnamed;

final class LlvmDebugLocation extends LlvmNode
{

    LlvmDebugLocation(final int id, final int line, final int column, final LlvmNode scope)
    {
        super(id, "!DILocation(line: " + line + ", column: " + column + ", scope: !" + scope.id + ")");
    }

}
