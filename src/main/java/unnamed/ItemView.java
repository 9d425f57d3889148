/*
 * Shows one child widget built from the current item, and rebuilds it whenever the item or the
 * factory changes. Both triggers end in update, which clears the old child first, so at most one
 * child exists at a time.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectProperty;

import java.util.function.Function;

public class ItemView extends Widget {
    protected ItemView() {
        // The item field is initialised before this body runs, so the listener can be attached
        // here.
        item.addListener(this::update);
    }

    public static ItemView create() {
        return new ItemView();
    }

    public ObjectProperty<Object> itemProperty() {
        return item;
    }

    public void setItemFactory(final Function<Object, Widget> factory) {
        this.factory = factory;
        update();
    }

    private void update() {
        removeChildren();
        // With no factory yet, or a null item, the view stays empty.
        if (factory != null && item.get() != null)
            addChild(factory.apply(item.get()));
    }

    private Function<Object, Widget> factory;
    private final ObjectProperty<Object> item = new ObjectProperty<>(null);
}
