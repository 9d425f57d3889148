package unnamed;

/**
 * The element count of an array or vector type.
 */
final class LlvmArrayLength
{

    LlvmArrayLength(final int count)
    {
        this.count = count;
    }

    final int count;

}
