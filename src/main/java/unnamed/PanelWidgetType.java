/*
 * Abstract base for panel widget types that declares factory hooks for the target, wrapper, box
 * and container, plus int- and boolean-valued property accessors keyed by int. The accessors are
 * overloaded by component class and each throws IllegalArgumentException naming the type and key,
 * so any key fails unless a subclass overrides the matching overload. init runs
 * registerProperties, which does nothing by default, and create hands out whatever createTarget
 * builds.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.PropertyTarget;

import java.util.ArrayList;
import java.util.List;

public abstract class PanelWidgetType extends WidgetNode {

    /**
     * Static, so a single list is shared by all subclasses rather than held per type.
     */
    static final List PROPERTIES = new ArrayList();

    protected PanelWidgetType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void init() {
        // A subclass that overrides init without calling super skips property registration.
        registerProperties();
    }

    public void registerProperties() {
    }

    public Class getWidgetClass() {
        // Returns null, in line with isAbstract reporting true for this base type.
        return null;
    }

    public boolean isAbstract() {
        return true;
    }

    public String getCategoryPath() {
        return "";
    }

    public PropertyTarget create() {
        // Adds no setup of its own beyond the subclass factory.
        return createTarget();
    }

    /**
     * Each concrete subclass must supply these four factories.
     */
    protected abstract PropertyTarget createTarget();

    protected abstract WrapperWidget createWrapper();

    protected abstract Box createBox();

    protected abstract PanelContainer createContainer();

    /**
     * Java picks an overload by the argument's static type, so a variable declared as Box reaches
     * the Box version even when the object is also another of these types.
     */
    protected void loadIntValue(final PanelWidget component, final int key, final int value) {
        throw none(key);
    }

    public int getIntValue(final PanelWidget component, final int key) {
        throw none(key);
    }

    public void setIntValue(final PanelWidget component, final int key, final int value) {
        throw none(key);
    }

    public void changeIntValue(final PanelWidget component, final int key, final int value) {
        throw none(key);
    }

    public void addIntListener(final PanelWidget component, final int key, final ChangeListener value) {
        throw none(key);
    }

    public void removeIntListener(final PanelWidget component, final int key, final ChangeListener value) {
        throw none(key);
    }

    /**
     * PanelContainer has boolean accessors here but no int ones, while PanelWidget has int
     * accessors but no boolean ones.
     */
    protected void loadBooleanValue(final PanelContainer component, final int key, final boolean value) {
        throw none(key);
    }

    public boolean getBooleanValue(final PanelContainer component, final int key) {
        throw none(key);
    }

    public void setBooleanValue(final PanelContainer component, final int key, final boolean value) {
        throw none(key);
    }

    public void changeBooleanValue(final PanelContainer component, final int key, final boolean value) {
        throw none(key);
    }

    public void addBooleanListener(final PanelContainer component, final int key, final ChangeListener value) {
        throw none(key);
    }

    public void removeBooleanListener(final PanelContainer component, final int key, final ChangeListener value) {
        throw none(key);
    }

    protected void loadIntValue(final Box component, final int key, final int value) {
        throw none(key);
    }

    public int getIntValue(final Box component, final int key) {
        throw none(key);
    }

    public void setIntValue(final Box component, final int key, final int value) {
        throw none(key);
    }

    public void changeIntValue(final Box component, final int key, final int value) {
        throw none(key);
    }

    public void addIntListener(final Box component, final int key, final ChangeListener value) {
        throw none(key);
    }

    public void removeIntListener(final Box component, final int key, final ChangeListener value) {
        throw none(key);
    }

    protected void loadBooleanValue(final Box component, final int key, final boolean value) {
        throw none(key);
    }

    public boolean getBooleanValue(final Box component, final int key) {
        throw none(key);
    }

    public void setBooleanValue(final Box component, final int key, final boolean value) {
        throw none(key);
    }

    public void changeBooleanValue(final Box component, final int key, final boolean value) {
        throw none(key);
    }

    public void addBooleanListener(final Box component, final int key, final ChangeListener value) {
        throw none(key);
    }

    public void removeBooleanListener(final Box component, final int key, final ChangeListener value) {
        throw none(key);
    }

    protected void loadBooleanValue(final WrapperWidget component, final int key, final boolean value) {
        throw none(key);
    }

    public boolean getBooleanValue(final WrapperWidget component, final int key) {
        throw none(key);
    }

    public void setBooleanValue(final WrapperWidget component, final int key, final boolean value) {
        throw none(key);
    }

    public void changeBooleanValue(final WrapperWidget component, final int key, final boolean value) {
        throw none(key);
    }

    public void addBooleanListener(final WrapperWidget component, final int key, final ChangeListener value) {
        throw none(key);
    }

    public void removeBooleanListener(final WrapperWidget component, final int key, final ChangeListener value) {
        throw none(key);
    }

    /**
     * WrapperWidget and BindingNode likewise get only boolean accessors.
     */
    protected void loadBooleanValue(final BindingNode component, final int key, final boolean value) {
        throw none(key);
    }

    public boolean getBooleanValue(final BindingNode component, final int key) {
        throw none(key);
    }

    public void setBooleanValue(final BindingNode component, final int key, final boolean value) {
        throw none(key);
    }

    public void changeBooleanValue(final BindingNode component, final int key, final boolean value) {
        throw none(key);
    }

    public void addBooleanListener(final BindingNode component, final int key, final ChangeListener value) {
        throw none(key);
    }

    public void removeBooleanListener(final BindingNode component, final int key, final ChangeListener value) {
        throw none(key);
    }

    /**
     * PropertyTarget gets only load and get for ints, with no set, change or listener overloads.
     */
    protected void loadIntValue(final PropertyTarget component, final int key, final int value) {
        throw none(key);
    }

    public int getIntValue(final PropertyTarget component, final int key) {
        throw none(key);
    }

    /**
     * CopyableTarget has the full int and boolean sets. Listeners in this class are
     * ChangeListener, not the ValueListener used by schema types.
     */
    protected void loadIntValue(final CopyableTarget component, final int key, final int value) {
        throw none(key);
    }

    public int getIntValue(final CopyableTarget component, final int key) {
        throw none(key);
    }

    public void setIntValue(final CopyableTarget component, final int key, final int value) {
        throw none(key);
    }

    public void changeIntValue(final CopyableTarget component, final int key, final int value) {
        throw none(key);
    }

    public void addIntListener(final CopyableTarget component, final int key, final ChangeListener value) {
        throw none(key);
    }

    public void removeIntListener(final CopyableTarget component, final int key, final ChangeListener value) {
        throw none(key);
    }

    protected void loadBooleanValue(final CopyableTarget component, final int key, final boolean value) {
        throw none(key);
    }

    public boolean getBooleanValue(final CopyableTarget component, final int key) {
        throw none(key);
    }

    public void setBooleanValue(final CopyableTarget component, final int key, final boolean value) {
        throw none(key);
    }

    public void changeBooleanValue(final CopyableTarget component, final int key, final boolean value) {
        throw none(key);
    }

    public void addBooleanListener(final CopyableTarget component, final int key, final ChangeListener value) {
        throw none(key);
    }

    public void removeBooleanListener(final CopyableTarget component, final int key, final ChangeListener value) {
        throw none(key);
    }

    /**
     * Example: a type named panel asked for key 12 throws panel has no property 12.
     */
    private IllegalArgumentException none(final int key) {
        return new IllegalArgumentException(getName() + " has no property " + key);
    }
}
