/*
 * Theme that fills its inherited style maps by name with three toggle styles and one icon button
 * style, and supplies one TransportButtonStyles object.
 */
package com.drarovan.flt.widget.theme;

import unnamed.IconButtonStyle;
import unnamed.PaintSpec;
import unnamed.Theme;
import unnamed.ToggleStyle;
import unnamed.WidgetTheme;

public class ToolbarTheme extends Theme implements WidgetTheme {
    public ToolbarTheme() {
        buttonStyles.put("Record", new ToggleStyle(new PaintSpec(0xE04040)));
        buttonStyles.put("Transport Display", new ToggleStyle(new PaintSpec(0xE0A030)));
        buttonStyles.put("Automation override", new ToggleStyle(new PaintSpec(0xE07020)));
        iconButtonStyles.put("Mini icon button", new IconButtonStyle(new PaintSpec(0xA0A0A0)));
    }

    @Override
    public TransportButtonStyles getTransportButtonStyles() {
        return transportButtonStyles;
    }

    /**
     * Created before the constructor body runs and returned as the same object on every call.
     */
    private final TransportButtonStyles transportButtonStyles = new TransportButtonStyles();
}
