/*
 * Pointer type printed as the element type plus "*".
 */
package unnamed;

final class LlvmPointerType extends LlvmType
{

    LlvmPointerType(final LlvmType elementType)
    {
        this.elementType = elementType;
    }

    @Override
    String getTypeName()
    {
        return this.elementType.getTypeName() + "*";
    }

    @Override
    int getBitWidth()
    {
        // Fixed at 64 bits whatever the element type, so its alignment is 8.
        return 64;
    }

    @Override
    LlvmType getElementType()
    {
        return this.elementType;
    }

    @Override
    boolean isPointer()
    {
        return true;
    }

    private final LlvmType elementType;

}
