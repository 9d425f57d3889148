/*
 * Value slider bound to a NumberSetting at creation, with options for value text, a logarithmic
 * scale and a style.
 */
package unnamed;

public class NumberSlider extends ValueSlider {
    public static NumberSlider create(final NumberSetting model) {
        final NumberSlider slider = new NumberSlider();
        slider.valueProperty().bind(model);
        return slider;
    }

    public void setShowValue(final boolean showValue) {
        setShowsValue(showValue);
    }

    public void setLogarithmic(final boolean logarithmic) {
        this.logarithmic = logarithmic;
    }

    public void setStyle(final SliderStyle style) {
        this.style = style;
    }

    @Override
    public boolean click(final InputGroup group, final ClickType type) {
        // A click while disabled or outside the SELECTION group returns false and changes nothing.
        if (!enabledProperty().get() || group != InputGroup.SELECTION)
            return false;
        // Each click moves the value by a tenth of the range: up for a primary click, down
        // otherwise. For example, a range of 0 to 50 gives steps of 5.
        final double step = (maximum - minimum) / 10 * (type == ClickType.PRIMARY ? 1 : -1);
        // The result is clamped to the range, so 48 plus 5 becomes 50.
        setValue(Math.max(minimum, Math.min(maximum, getValue() + step)));
        return true;
    }

    boolean logarithmic;
    SliderStyle style;
}
