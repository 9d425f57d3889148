package unnamed;

/**
 * What the null pointer points at: LLVM spells an untyped pointer i8*.
 */
final class LlvmNullType extends LlvmType
{

    @Override
    String getTypeName()
    {
        return "i8";
    }

    @Override
    int getBitWidth()
    {
        return 8;
    }

}
