/*
 * Element count for array and vector types.
 */
package unnamed;

final class LlvmArrayLength
{

    LlvmArrayLength(final int count)
    {
        this.count = count;
    }

    final int count;

}
