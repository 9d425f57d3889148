package unnamed;

// An icon telling that something is busy.
public class StatusIcon extends Widget {
    public static StatusIcon create() {
        return new StatusIcon();
    }

    @Override
    public String getText() {
        return "...";
    }
}
