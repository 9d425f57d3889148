/*
 * Parameter that prints as its type and %name, for example "i32 %x".
 */
package unnamed;

final class LlvmParameter
{

    LlvmParameter(final LlvmType type, final String name)
    {
        this.type = type;
        this.name = name;
    }

    String getDeclaration()
    {
        return this.type.getTypeName() + " %" + this.name;
    }

    private final LlvmType type;
    private final String name;

}
