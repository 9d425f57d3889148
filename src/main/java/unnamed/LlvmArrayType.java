/*
 * Fixed-length array type whose size counts each element padded up to the element's alignment.
 */
package unnamed;

final class LlvmArrayType extends LlvmType
{

    LlvmArrayType(final LlvmType elementType, final LlvmArrayLength length)
    {
        this.elementType = elementType;
        this.length = length;
    }

    @Override
    String getTypeName()
    {
        // Prints, for example, "[4 x i32]".
        return "[" + this.length.count + " x " + this.elementType.getTypeName() + "]";
    }

    @Override
    int getBitWidth()
    {
        final int align = this.elementType.getAlignment();
        final int elementBytes = (this.elementType.getBitWidth() + 7) / 8;
        // An element of 12 bytes with alignment 16, such as <3 x i32>, takes 16 bytes, so two of
        // them give 2 * 16 * 8 = 256 bits.
        return this.length.count * ((elementBytes + align - 1) / align) * align * 8;
    }

    @Override
    int getAlignment()
    {
        return this.elementType.getAlignment();
    }

    @Override
    LlvmType getElementType()
    {
        return this.elementType;
    }

    private final LlvmType elementType;
    private final LlvmArrayLength length;

}
