/*
 * One-bit integral type, named "i1".
 */
package unnamed;

final class LlvmBoolType extends LlvmIntegralType
{

    @Override
    int getBitWidth()
    {
        return 1;
    }

}
