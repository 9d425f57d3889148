package unnamed;

/**
 * A function attribute as the IR spells it, e.g. {@code nounwind}.
 */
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
