/*
 * Owner node holding a single label-mode flag, which stays false until set.
 */
package unnamed;

public class WidgetState implements OwnerNode
{
    public boolean isLabelMode()
    {
        return labelMode;
    }

    public void setLabelMode(boolean labelMode)
    {
        this.labelMode = labelMode;
    }

    private boolean labelMode;
}
