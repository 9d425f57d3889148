/*
 * Bit test for whether an int is a positive power of two; for example 8 & 7 is 0, but 6 & 5 is 4.
 */
package unnamed;

final class IntMath
{

    private IntMath()
    {
    }

    static boolean isPowerOfTwo(final int value)
    {
        return (value > 0) && ((value & (value - 1)) == 0);
    }

}
