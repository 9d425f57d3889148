/*
 * Value slider whose setSource binds its value property to an observable number; the slider serves
 * as its own appearance.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;

public class NumberDisplay extends ValueSlider {
    public static NumberDisplay create() {
        return new NumberDisplay();
    }

    public void setSource(final ObservableValue<? extends Number> source) {
        valueProperty().bind(source);
    }

    public Widget getAppearance() {
        return this;
    }
}
