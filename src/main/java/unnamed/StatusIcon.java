/*
 * Widget whose text is always the fixed string "...".
 */
package unnamed;

public class StatusIcon extends Widget {
    public static StatusIcon create() {
        return new StatusIcon();
    }

    @Override
    public String getText() {
        return "...";
    }
}
