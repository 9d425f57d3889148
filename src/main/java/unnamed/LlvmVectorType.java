/*
 * Vector type printed as "<n x t>" whose width is packed, with no per-element padding.
 */
package unnamed;

final class LlvmVectorType extends LlvmType
{

    LlvmVectorType(final LlvmType scalarType, final LlvmArrayLength length)
    {
        this.scalarType = scalarType;
        this.length = length;
    }

    @Override
    String getTypeName()
    {
        return "<" + this.length.count + " x " + this.scalarType.getTypeName() + ">";
    }

    @Override
    int getBitWidth()
    {
        // <4 x i1> is 4 bits, where an array would pad each element.
        return this.length.count * this.scalarType.getBitWidth();
    }

    @Override
    boolean isVectorOf(final Class<? extends LlvmType> elementClass)
    {
        // isInstance also matches subclasses, so a vector of i1 counts as a vector of integral
        // types.
        return elementClass.isInstance(this.scalarType);
    }

    LlvmType getScalarType()
    {
        return this.scalarType;
    }

    LlvmArrayLength getLength()
    {
        return this.length;
    }

    int getElementCount()
    {
        return this.length.count;
    }

    private final LlvmType scalarType;
    private final LlvmArrayLength length;

}
