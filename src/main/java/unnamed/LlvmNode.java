/*
 * Numbered metadata node that prints as "!id = text".
 */
package unnamed;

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
