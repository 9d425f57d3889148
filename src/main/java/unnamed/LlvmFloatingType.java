package unnamed;

/**
 * The single precision floating type; {@link LlvmDoubleType} is the double precision one.
 */
class LlvmFloatingType extends LlvmType
{

    @Override
    String getTypeName()
    {
        return "float";
    }

    @Override
    int getBitWidth()
    {
        return 32;
    }

}
