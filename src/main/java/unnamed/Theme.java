/*
 * Groups UI styling: named style maps for buttons, icon buttons, toggles and sliders, plus field
 * styles, fonts, colors and frame borders. forName returns a ToolbarTheme for "toolbar" and a base
 * Theme for any other name. The style maps start empty, and the getters return the live maps, so
 * entries put through a getter are seen by every user of that theme. Each nested holder is created
 * once per Theme and builds its values when created, so repeated getter calls return the same
 * objects.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ToolbarTheme;

import java.util.HashMap;
import java.util.Map;

public class Theme {
    public static Theme forName(final String name) {
        // Calling equals on the literal means a null name also yields a base Theme without
        // throwing.
        return "toolbar".equals(name) ? new ToolbarTheme() : new Theme();
    }

    public Map<String, ButtonStyle> getButtonStyles() {
        return buttonStyles;
    }

    public Map<String, IconButtonStyle> getIconButtonStyles() {
        return iconButtonStyles;
    }

    public Map<String, ToggleStyle> getToggleStyles() {
        return toggleStyles;
    }

    public Map<String, SliderStyle> getSliderStyles() {
        return sliderStyles;
    }

    public FieldStyles getFieldStyles() {
        return fieldStyles;
    }

    public Fonts getFonts() {
        return fonts;
    }

    public Palette getColors() {
        return palette;
    }

    public Frames getFrames() {
        return frames;
    }

    /**
     * Holds one default FieldStyle built from two PaintSpecs.
     */
    public static class FieldStyles {
        public FieldStyle getDefault() {
            return defaultStyle;
        }

        private final FieldStyle defaultStyle = new FieldStyle(new PaintSpec(0x202020), new PaintSpec(0xE0E0E0));
    }

    /**
     * Holds two fixed font specifications, each created once per Theme.
     */
    public static class Fonts {
        public FontSpec getLarge() {
            return large;
        }

        public TextFont getTitleFont() {
            return title;
        }

        private final FontSpec large = new FontSpec("Large", 16);
        private final TextFont title = new TextFont("Bold", 11);
    }

    /**
     * Fixed color set, in which each getter returns the same PaintSpec instance for the lifetime
     * of this theme.
     */
    public static class Palette {
        public PaintSpec getText() {
            return text;
        }

        public PaintSpec getLabelColor() {
            return label;
        }

        public PaintSpec getIconColor() {
            return icon;
        }

        public PaintSpec getSeparatorColor() {
            return separator;
        }

        public PaintSpec getBackground() {
            return background;
        }

        public PaintSpec getRecordingBackground() {
            return recordingBackground;
        }

        public PaintSpec getShadowColor() {
            return shadow;
        }

        public PaintSpec getPanelColor() {
            return panel;
        }

        private final PaintSpec text = new PaintSpec(0xE0E0E0);
        private final PaintSpec label = new PaintSpec(0xA0A0A0);
        private final PaintSpec icon = new PaintSpec(0xC0C0C0);
        private final PaintSpec separator = new PaintSpec(0x101010);
        private final PaintSpec background = new PaintSpec(0x3A3A3A);
        private final PaintSpec recordingBackground = new PaintSpec(0x6A2525);
        private final PaintSpec shadow = new PaintSpec(0x000000);
        private final PaintSpec panel = new PaintSpec(0x2E2E2E);
    }

    /**
     * Holds the three named frames, each with its own border paint.
     */
    public static class Frames {
        public Frame getToolbarFrame() {
            return toolbar;
        }

        public Frame getTransportFrame() {
            return transport;
        }

        public Frame getSecondaryFrame() {
            return secondary;
        }

        private final Frame toolbar = new Frame(new PaintSpec(0x111111));
        private final Frame transport = new Frame(new PaintSpec(0x555555));
        private final Frame secondary = new Frame(new PaintSpec(0x222222));
    }

    /**
     * The constructor is package-private, so frames can only be created within this package.
     */
    public static class Frame {
        Frame(final PaintSpec border) {
            this.border = border;
        }

        public PaintSpec getBorder() {
            return border;
        }

        private final PaintSpec border;
    }

    /**
     * The maps are keyed by style name and are protected, so subclasses can fill them directly.
     */
    protected final Map<String, ButtonStyle> buttonStyles = new HashMap<>();
    protected final Map<String, IconButtonStyle> iconButtonStyles = new HashMap<>();
    protected final Map<String, ToggleStyle> toggleStyles = new HashMap<>();
    protected final Map<String, SliderStyle> sliderStyles = new HashMap<>();
    private final FieldStyles fieldStyles = new FieldStyles();
    private final Fonts fonts = new Fonts();
    private final Palette palette = new Palette();
    private final Frames frames = new Frames();
}
