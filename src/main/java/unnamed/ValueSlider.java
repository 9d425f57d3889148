/*
 * Numeric slider widget backed by an observable Number property. Every change to that property is
 * forwarded as a ChangeEvent to the registered listeners. Clamping to minimum and maximum happens
 * only in setValue, and only after finishSetup has turned it on, so values written through
 * valueProperty or before setup are stored as given. The other setters store display options.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

import java.util.ArrayList;
import java.util.List;

public class ValueSlider extends Widget {
    protected ValueSlider() {
        // Iterates over a copy, so listeners can add or remove listeners during notification
        // without a ConcurrentModificationException.
        value.addListener(() -> {
            final ChangeEvent event = new ChangeEvent(this, getValue());
            for (final ChangeListener listener : new ArrayList<>(changeListeners))
                listener.changed(event);
        });
    }

    public static ValueSlider create() {
        return new ValueSlider();
    }

    public ObjectProperty<Number> valueProperty() {
        return value;
    }

    public double getValue() {
        return value.get().doubleValue();
    }

    /**
     * Example: with minimum 0, maximum 10 and setup finished, setValue(15) stores 10 and
     * setValue(-2) stores 0; before finishSetup both are stored as given. If minimum exceeds
     * maximum, the result is always minimum.
     */
    public void setValue(final double newValue) {
        value.set(constrained ? Math.max(minimum, Math.min(maximum, newValue)) : newValue);
    }

    public void addChangeListener(final ChangeListener listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(final ChangeListener listener) {
        changeListeners.remove(listener);
    }

    public void setMinimum(final double minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(final double maximum) {
        this.maximum = maximum;
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setFieldStyle(final FieldStyle fieldStyle) {
        this.fieldStyle = fieldStyle;
    }

    public void setShowsValue(final boolean showsValue) {
        this.showsValue = showsValue;
    }

    public void setShowsMarkers(final boolean showsMarkers) {
        this.showsMarkers = showsMarkers;
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
    }

    @Override
    public void finishSetup() {
        constrained = true;
    }

    @Override
    public String getText() {
        return formatter != null ? formatter.format(getValue()) : String.valueOf(value.get());
    }

    double minimum = -Double.MAX_VALUE;
    double maximum = Double.MAX_VALUE;
    boolean constrained;
    ValueFormatter formatter;
    FieldStyle fieldStyle;
    boolean showsValue;
    boolean showsMarkers;
    boolean editable;
    private final ObjectProperty<Number> value = new ObjectProperty<>(0.0);
    private final List<ChangeListener> changeListeners = new ArrayList<>();
}
