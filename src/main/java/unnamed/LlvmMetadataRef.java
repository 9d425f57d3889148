/*
 * Base for references that point to metadata by id.
 */
package unnamed;

abstract class LlvmMetadataRef
{

    LlvmMetadataRef(final int id)
    {
        this.id = id;
    }

    final int id;

}
