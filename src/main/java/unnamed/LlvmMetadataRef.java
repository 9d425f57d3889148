package unnamed;

/**
 * A metadata attachment of an instruction or function, referring to a node by id.
 */
abstract class LlvmMetadataRef
{

    LlvmMetadataRef(final int id)
    {
        this.id = id;
    }

    final int id;

}
