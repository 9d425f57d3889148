package unnamed;

import com.drarovan.ramona.core.ObservableValue;

// Shows a number that follows its source.
public class NumberDisplay extends ValueSlider {
    public static NumberDisplay create() {
        return new NumberDisplay();
    }

    public void setSource(final ObservableValue<? extends Number> source) {
        valueProperty().bind(source);
    }

    /// What its look is set on.
    public Widget getAppearance() {
        return this;
    }
}
