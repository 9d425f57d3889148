/*
 * Pairs the text of a value with its type.
 */
package unnamed;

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
