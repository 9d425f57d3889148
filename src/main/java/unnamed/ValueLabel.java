/*
 * Label widget that displays a numeric property. getText converts the current number with
 * String.valueOf, so the initial 0 shows as "0" and a null value as "null". Font style and text
 * color are stored in package-visible fields.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

public class ValueLabel extends Widget {
    public static ValueLabel create() {
        return new ValueLabel();
    }

    public ObjectProperty<Number> numberProperty() {
        return number;
    }

    public void setFontStyle(final String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setTextColor(final PaintSpec textColor) {
        this.textColor = textColor;
    }

    @Override
    public String getText() {
        return String.valueOf(number.get());
    }

    String fontStyle;
    PaintSpec textColor;
    private final ObjectProperty<Number> number = new ObjectProperty<>(0);
}
