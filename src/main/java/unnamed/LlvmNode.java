package unnamed;

/**
 * A numbered metadata node of a module, e.g. {@code !3 = !DIFile(...)}.
 */
class LlvmNode
{

    LlvmNode(final int id, final String text)
    {
        this.id = id;
        this.text = text;
    }

    @Override
    public String toString()
    {
        return "!" + this.id + " = " + this.text;
    }

    final int id;
    final String text;

}
