package unnamed;

/**
 * The {@code !dbg} attachment: a location for an instruction, a subprogram for a function.
 */
final class LlvmDebugLocationRef extends LlvmMetadataRef
{

    LlvmDebugLocationRef(final LlvmNode node)
    {
        super(node.id);
    }

}
