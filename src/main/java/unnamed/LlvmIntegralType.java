package unnamed;

/**
 * The integral types: integers of a bit width, and the boolean i1.
 */
abstract class LlvmIntegralType extends LlvmType
{

    @Override
    String getTypeName()
    {
        return "i" + getBitWidth();
    }

}
