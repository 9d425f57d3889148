/*
 * Base for controllers. build creates the model, activate sets a one-way active flag, and find
 * searches upward through parent links. The listener attach and detach calls fill or clear two
 * protected slots.
 */
package unnamed;

public abstract class BaseController
{
    public void build()
    {
        this.model = new Controller();
    }

    public void activate()
    {
        this.active = true;
    }

    public boolean isActive()
    {
        return this.active;
    }

    public Controller getModel()
    {
        return this.model;
    }

    public double getLevel()
    {
        return this.level;
    }

    public void setLevel(final double level)
    {
        this.level = level;
    }

    public double getOffset()
    {
        return this.offset;
    }

    public void setOffset(final double offset)
    {
        this.offset = offset;
    }

    public void setParent(final Object parent)
    {
        this.parent = parent;
    }

    public <T> T find(final Class<T> type)
    {
        Object node = this;
        // The search starts with this controller, so a matching type returns the controller
        // itself. It ends with null at a parent that does not match and is not a BaseController.
        while (node != null && !type.isInstance(node))
        {
            node = node instanceof BaseController ? ((BaseController) node).parent : null;
        }
        return type.cast(node);
    }

    public void onAttachTo(final ValueListener listener)
    {
        this.attachTo = listener;
    }

    /**
     * Clears the slot whatever listener is passed, even one that was never attached.
     */
    public void onDetachTo(final ValueListener listener)
    {
        this.attachTo = null;
    }

    public void onAttachFrom(final ValueListener listener)
    {
        this.attachFrom = listener;
    }

    public void onDetachFrom(final ValueListener listener)
    {
        this.attachFrom = null;
    }

    protected ValueListener attachTo;
    protected ValueListener attachFrom;
    private Object parent;
    private Controller model;
    private boolean active;
    private double level;
    private double offset;
}
