package unnamed;

// The state a widget is shown in: with labels (label mode) or with tick lines.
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
