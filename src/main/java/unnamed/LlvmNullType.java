/*
 * Type that prints as "i8" and is 8 bits wide.
 */
package unnamed;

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
