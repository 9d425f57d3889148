package unnamed;

import com.drarovan.ramona.core.ActionValue;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;

import java.util.HashMap;
import java.util.Map;

// A button that shows an on/off state. A click runs the handler or action bound to it; else it switches
// its target, or (when toggling is enabled or its state is bound) flips its own state.
public class ToggleButton extends IconButton {
    public static ToggleButton create() {
        return new ToggleButton();
    }

    public ObjectProperty<Boolean> selectedProperty() {
        return selected;
    }

    /// Whether to show the indicator, a hint beside the on/off state.
    public ObjectProperty<Boolean> indicatorProperty() {
        return indicator;
    }

    /// The name of what a click does.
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
        handlers.put(group.name() + type.name(), handler);
    }

    public void bindClick(final ClickType type, final ActionValue action, final boolean active) {
        bindGroupClick(InputGroup.SELECTION, type, action, active);
    }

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

    /// Whether to light up in its style's colour while on.
    public void setHighlightWhenActive(final boolean highlightWhenActive) {
        this.highlightWhenActive = highlightWhenActive;
    }

    @Override
    public boolean click(final InputGroup group, final ClickType type) {
        if (!enabledProperty().get())
            return false;
        final Runnable handler = handlers.get(group.name() + type.name());
        if (handler != null) {
            handler.run();
            return true;
        }
        if (super.click(group, type))
            return true;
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
