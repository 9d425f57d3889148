/*
 * Records each local screen device's current display size once, at construction.
 */
package unnamed;

import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

public class ScreenList {
    public ScreenList() {
        // In a headless environment no devices can be queried, so the list stays empty and
        // getCount returns 0.
        if (GraphicsEnvironment.isHeadless())
            return;
        for (final GraphicsDevice device : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
            // Uses the mode that is current at construction; later resolution changes are not
            // seen.
            final DisplayMode mode = device.getDisplayMode();
            screens.add(new Screen(mode.getWidth(), mode.getHeight()));
        }
    }

    public List<Screen> getScreens() {
        return screens;
    }

    public int getCount() {
        return screens.size();
    }

    private final List<Screen> screens = new ArrayList<>();
}
