/*
 * Floating type defaulting to 32-bit "float"; subclasses override both name and width.
 */
package unnamed;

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
