/*
 * Global registry that links widgets to their target objects.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class ControllerMappings {
    private ControllerMappings() {
    }

    public static void register(final Widget widget, final Object target) {
        TARGETS.put(widget, target);
    }

    public static Object getTarget(final Widget widget) {
        return TARGETS.get(widget);
    }

    /**
     * Weak keys let an entry disappear once its widget is no longer referenced; registering the
     * same widget again replaces its target.
     */
    private static final Map<Widget, Object> TARGETS = new WeakHashMap<>();
}
