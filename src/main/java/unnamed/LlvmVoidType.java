/*
 * Type named "void" with zero width.
 */
package unnamed;

final class LlvmVoidType extends LlvmType
{

    @Override
    String getTypeName()
    {
        return "void";
    }

    @Override
    int getBitWidth()
    {
        return 0;
    }

}
