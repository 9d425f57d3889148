/*
 * Widget whose text comes from an observable string property, either set once or bound to a
 * source, along with font, alignment and colour settings.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.ObservableValue;

public class Label extends Widget {
    public static Label withText(final String text) {
        final Label label = new Label();
        label.text.set(text);
        return label;
    }

    /**
     * The text is bound rather than copied, so the label follows later changes to the source.
     */
    public static Label withSource(final ObservableValue<String> source) {
        final Label label = new Label();
        label.text.bind(source);
        return label;
    }

    @Override
    public String getText() {
        return text.get();
    }

    public void setFontName(final String fontName) {
        this.fontName = fontName;
    }

    public void setFont(final FontSpec font) {
        // Only the spec's style field is kept, stored as the font name.
        this.fontName = font.style;
    }

    public void setAlignment(final Alignment alignment) {
        this.alignment = alignment;
    }

    public void setColor(final PaintSpec color) {
        this.color = color;
    }

    String fontName;
    /**
     * Text is centred unless another alignment is set.
     */
    Alignment alignment = Alignment.CENTER;
    PaintSpec color;
    private final ObjectProperty<String> text = new ObjectProperty<>("");
}
