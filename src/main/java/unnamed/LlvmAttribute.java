/*
 * Holds the text of one attribute.
 */
package unnamed;

final class LlvmAttribute
{

    LlvmAttribute(final String text)
    {
        this.text = text;
    }

    String getText()
    {
        return this.text;
    }

    private final String text;

}
