/*
 * Widget that wraps one child with a composite effect and exposes an observable active flag, which
 * starts false.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

public class DecoratedWidget extends Widget {
    public static DecoratedWidget wrap(final Widget child, final CompositeEffect effect) {
        final DecoratedWidget widget = new DecoratedWidget();
        widget.addChild(child);
        widget.effect = effect;
        return widget;
    }

    public ObjectProperty<Boolean> activeProperty() {
        return active;
    }

    CompositeEffect effect;
    private final ObjectProperty<Boolean> active = new ObjectProperty<>(false);
}
