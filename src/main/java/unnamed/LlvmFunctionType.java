/*
 * Function type printed as the return type followed by the parameter types in parentheses; it has
 * no storage width.
 */
package unnamed;

final class LlvmFunctionType extends LlvmType
{

    LlvmFunctionType(final LlvmType returnType, final LlvmType... parameterTypes)
    {
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
    }

    @Override
    String getTypeName()
    {
        // For example, return i32 with parameters i8* and double gives "i32 (i8*, double)"; with
        // no parameters the result is "void ()".
        final StringBuilder name = new StringBuilder(this.returnType.getTypeName()).append(" (");
        for (int i = 0; i < this.parameterTypes.length; i++)
        {
            name.append(i > 0 ? ", " : "").append(this.parameterTypes[i].getTypeName());
        }
        return name.append(")").toString();
    }

    @Override
    int getBitWidth()
    {
        // Zero width makes the base alignment come out as 1.
        return 0;
    }

    LlvmType getReturnType()
    {
        return this.returnType;
    }

    private final LlvmType returnType;
    private final LlvmType[] parameterTypes;

}
