/*
 * Icon button that can act as a toggle and can route clicks to registered handlers. click checks,
 * in order: the enabled state, a handler for the exact input group and click type, the
 * superclass's click, and finally flipping the selected property. setTarget and setActionValue go
 * through the inherited setAction. setHandler, bindClick and bindGroupClick fill the handler map
 * instead.
 */
package unnamed;

import com.drarovan.ramona.core.ActionValue;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;

import java.util.HashMap;
import java.util.Map;

public class ToggleButton extends IconButton {
    public static ToggleButton create() {
        return new ToggleButton();
    }

    public static ToggleButton create(final String text) {
        final ToggleButton button = new ToggleButton();
        button.text = text;
        return button;
    }

    public ObjectProperty<Boolean> selectedProperty() {
        return selected;
    }

    public ObjectProperty<Boolean> indicatorProperty() {
        return indicator;
    }

    public ObjectProperty<String> actionNameProperty() {
        return actionName;
    }

    public void enableToggle() {
        toggle = true;
    }

    public void setTarget(final BooleanValue target) {
        setAction(target::toggle);
    }

    public void setActionValue(final ActionValue action) {
        setAction(action::invoke);
    }

    public void setHandler(final InputGroup group, final ClickType type, final Runnable handler) {
        // The key joins the two enum names, so SELECTION with PRIMARY becomes "SELECTIONPRIMARY".
        // A second handler for the same pair replaces the first.
        handlers.put(group.name() + type.name(), handler);
    }

    public void bindClick(final ClickType type, final ActionValue action, final boolean active) {
        bindGroupClick(InputGroup.SELECTION, type, action, active);
    }

    /**
     * When active is false, nothing is registered and any earlier handler for that pair stays in
     * place.
     */
    public void bindGroupClick(final InputGroup group, final ClickType type, final ActionValue action, final boolean active) {
        if (active)
            setHandler(group, type, action::invoke);
    }

    public void setToggleStyle(final ToggleStyle style) {
        setStyle(style);
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setHighlightWhenActive(final boolean highlightWhenActive) {
        this.highlightWhenActive = highlightWhenActive;
    }

    @Override
    public boolean click(final InputGroup group, final ClickType type) {
        // A disabled button handles no click and returns false.
        if (!enabledProperty().get())
            return false;
        // A registered handler takes precedence over both the inherited click and the toggle
        // fallback.
        final Runnable handler = handlers.get(group.name() + type.name());
        if (handler != null) {
            handler.run();
            return true;
        }
        if (super.click(group, type))
            return true;
        // Only a primary selection click toggles, and only after enableToggle() or while the
        // selected property reports itself bound.
        if (group != InputGroup.SELECTION || type != ClickType.PRIMARY || !(toggle || selected.isBound()))
            return false;
        selected.set(!selected.get());
        return true;
    }

    String description;
    String groupName;
    boolean highlightWhenActive;
    private boolean toggle;
    private final Map<String, Runnable> handlers = new HashMap<>();
    private final ObjectProperty<Boolean> selected = new ObjectProperty<>(false);
    private final ObjectProperty<Boolean> indicator = new ObjectProperty<>(false);
    private final ObjectProperty<String> actionName = new ObjectProperty<>(null);
}
