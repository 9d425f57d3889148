package unnamed;

/**
 * A value of the IR as an operand: its text (a literal, %local or @global) and its type.
 */
final class LlvmValue
{

    LlvmValue(final String text, final LlvmType type)
    {
        this.text = text;
        this.type = type;
    }

    final String text;
    final LlvmType type;

}
