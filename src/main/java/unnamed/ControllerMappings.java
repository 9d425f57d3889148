package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

// The widgets that a hardware controller can be mapped to, each with the value or action it controls.
public final class ControllerMappings {
    private ControllerMappings() {
    }

    public static void register(final Widget widget, final Object target) {
        TARGETS.put(widget, target);
    }

    /// What the widget controls, or null when it is not registered.
    public static Object getTarget(final Widget widget) {
        return TARGETS.get(widget);
    }

    private static final Map<Widget, Object> TARGETS = new WeakHashMap<>();
}
