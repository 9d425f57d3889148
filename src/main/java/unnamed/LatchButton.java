/*
 * Toggle button built with an icon whose selected state is bound to a latch value.
 */
package unnamed;

public class LatchButton extends ToggleButton {
    public static LatchButton create(final String icon) {
        final LatchButton button = new LatchButton();
        button.setIcon(icon);
        return button;
    }

    public void setValue(final LatchValue value) {
        // Binding replaces direct setting, so the button follows the value.
        selectedProperty().bind(value);
    }
}
