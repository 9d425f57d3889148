/*
 * Integral types named "i" plus their bit width.
 */
package unnamed;

abstract class LlvmIntegralType extends LlvmType
{

    @Override
    String getTypeName()
    {
        return "i" + getBitWidth();
    }

}
