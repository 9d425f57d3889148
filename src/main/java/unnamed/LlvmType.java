/*
 * Base of the type model: each type gives a name and bit width, and gets an alignment from the
 * width.
 */
package unnamed;

abstract class LlvmType
{

    abstract String getTypeName();

    abstract int getBitWidth();

    int getAlignment()
    {
        // Rounds bits up to bytes, minimum 1, then up to a power of two: 24 bits make 3 bytes and
        // alignment 4; 0 bits give 1.
        final int bytes = Math.max(1, (getBitWidth() + 7) / 8);
        return Integer.highestOneBit(bytes) == bytes ? bytes : Integer.highestOneBit(bytes) << 1;
    }

    LlvmType getElementType()
    {
        throw new UnsupportedOperationException(getTypeName() + " has no element type");
    }

    boolean isPointer()
    {
        return false;
    }

    boolean isVectorOf(final Class<? extends LlvmType> elementClass)
    {
        return false;
    }

    boolean isSameType(final LlvmType other)
    {
        // Compares printed names, so the null type and the 8-bit integer type, both "i8", count as
        // the same.
        return getTypeName().equals(other.getTypeName());
    }

}
