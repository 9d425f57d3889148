/*
 * Widget that shows text from a primary property, optionally combined with a secondary text by a
 * formatter. Orientation, alignment and a numeric text alignment are kept in package-visible
 * fields.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.ramona.core.ObjectProperty;

import java.util.function.BinaryOperator;

public class TextDisplay extends Widget {
    public static TextDisplay create() {
        return new TextDisplay();
    }

    public ObjectProperty<String> textSourceProperty() {
        return textSource;
    }

    public ObjectProperty<String> secondaryTextProperty() {
        return secondaryText;
    }

    public void setTextFormatter(final BinaryOperator<String> formatter) {
        this.formatter = formatter;
    }

    public void setOrientation(final Orientation orientation) {
        this.orientation = orientation;
    }

    public void setAlignment(final Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTextAlignment(final double textAlignment) {
        this.textAlignment = textAlignment;
    }

    @Override
    public String getText() {
        // With no formatter, only the primary text shows. With a formatter, both values are passed
        // to it, and the secondary text may be null because it starts null. For example, (a, b) ->
        // a + " / " + b gives "Gain / null" when the secondary text is unset.
        return formatter != null ? formatter.apply(textSource.get(), secondaryText.get()) : textSource.get();
    }

    Orientation orientation;
    /**
     * Alignment starts as CENTER, while orientation starts null and textAlignment starts at 0.
     */
    Alignment alignment = Alignment.CENTER;
    double textAlignment;
    private BinaryOperator<String> formatter;
    private final ObjectProperty<String> textSource = new ObjectProperty<>("");
    private final ObjectProperty<String> secondaryText = new ObjectProperty<>(null);
}
