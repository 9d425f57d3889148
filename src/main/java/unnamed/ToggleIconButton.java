/*
 * Toggle button whose text is an icon name picked by the selected state: onIcon when selected and
 * offIcon otherwise, each passed through Icon.nameOf. It also stores a background paint.
 */
package unnamed;

public class ToggleIconButton extends ToggleButton {
    public static ToggleIconButton create() {
        return new ToggleIconButton();
    }

    public void setOnIcon(final String onIcon) {
        this.onIcon = onIcon;
    }

    public void setOffIcon(final String offIcon) {
        this.offIcon = offIcon;
    }

    public void setButtonBackground(final PaintSpec background) {
        this.background = background;
    }

    @Override
    public String getText() {
        // An icon that was never set is passed to Icon.nameOf as null.
        return Icon.nameOf(selectedProperty().get() ? onIcon : offIcon);
    }

    String onIcon;
    String offIcon;
    PaintSpec background;
}
