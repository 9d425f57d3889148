/*
 * Reference that keeps only the id of the given node.
 */
package unnamed;

final class LlvmDebugLocationRef extends LlvmMetadataRef
{

    LlvmDebugLocationRef(final LlvmNode node)
    {
        super(node.id);
    }

}
