/*
 * Wraps a binding node with flags saying whether it is aligned horizontally and vertically.
 */
package unnamed;

public class AlignmentWrapper extends BindingNode
{
    /**
     * The wrapped node is adopted, so disposing the wrapper also disposes the node, and
     * checkInvariants flags a disposed wrapper whose node is still alive.
     */
    public static BindingNode wrap(BindingNode node, boolean horizontal, boolean vertical)
    {
        AlignmentWrapper wrapper = new AlignmentWrapper(node, horizontal, vertical);
        wrapper.adopt(node);
        return wrapper;
    }
    
    private AlignmentWrapper(BindingNode node, boolean horizontal, boolean vertical)
    {
        this.node = node;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
    
    public BindingNode getNode()
    {
        return node;
    }
    
    public boolean isHorizontal()
    {
        return horizontal;
    }
    
    public boolean isVertical()
    {
        return vertical;
    }
    
    private final BindingNode node;
    private final boolean horizontal;
    private final boolean vertical;
}
