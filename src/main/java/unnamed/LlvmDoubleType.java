/*
 * 64-bit floating type named "double".
 */
package unnamed;

final class LlvmDoubleType extends LlvmFloatingType
{

    @Override
    String getTypeName()
    {
        return "double";
    }

    @Override
    int getBitWidth()
    {
        return 64;
    }

}
