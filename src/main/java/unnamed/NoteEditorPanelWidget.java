/*
 * Describes the note editor panel as a widget type. A single shared instance names the type,
 * reports NoteEditorPanel as its widget class and category, and adds three automation-section
 * descriptors (included, visible, height) after the superclass properties. Property access arrives
 * with an int key. The NoteEditorPanel-typed methods switch on that key to panel fields, setters,
 * update methods or listener registration, and hand every unmatched key to the superclass. Each
 * value kind has load, get, set, change and add/remove-listener paths, and each path handles its
 * own set of keys.
 */
package unnamed;

import java.util.List;

/**
 * Widget type of the note editor panel, with the properties of its automation section.
 * The typed overrides below forward every property access to the panel-specific methods.
 */
public class NoteEditorPanelWidget extends PanelWidgetType {

    /**
     * Shared instance passed as owner to each descriptor below. The private constructor keeps it
     * the only instance.
     */
    public static final NoteEditorPanelWidget INSTANCE = new NoteEditorPanelWidget();

    /**
     * Each descriptor is built on the first call of its getter and then cached in these static
     * fields for every later call.
     */
    private static BooleanDescriptor includesAutomationSection = null;
    private static BooleanDescriptor automationSectionVisible = null;
    private static IntDescriptor automationSectionHeight = null;

    private NoteEditorPanelWidget() {
        super("note_editor_panel_widget", 2837);
    }

    @Override
    public void registerProperties() {
        collectProperties(PROPERTIES);
    }

    @Override
    protected void collectProperties(final List out) {
        super.collectProperties(out);
        addProperty(includesAutomationSectionSetting(), out);
        addProperty(automationSectionVisibleSetting(), out);
        addProperty(automationSectionHeightSetting(), out);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getWidgetClass() {
        return NoteEditorPanel.class;
    }

    /**
     * The only construction point here. createContainer, createBox, createWrapper and createTarget
     * all return its result, so each yields a new NoteEditorPanel.
     */
    protected NoteEditorPanel createPanel() {
        return new NoteEditorPanel();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "core/main_panels";
    }

    /**
     * Key 9034 is the key loadBooleanValue and getBooleanValue handle for this setting. Unlike the
     * visible descriptor, which passes false in the fourth position, this one passes null there.
     */
    public BooleanDescriptor includesAutomationSectionSetting() {
        if (includesAutomationSection == null) {
            includesAutomationSection = new BooleanDescriptor("includes_automation_section", 9034, INSTANCE, null, 264);
        }
        // Invariants.holds is evaluated only when assertions are enabled. After the lazy branch
        // the field is non-null.
        assert Invariants.holds(includesAutomationSection != null);
        return includesAutomationSection;
    }

    public BooleanDescriptor automationSectionVisibleSetting() {
        if (automationSectionVisible == null) {
            // Key 9035 is handled by every boolean path in this class, from load through listener
            // removal.
            automationSectionVisible = new BooleanDescriptor("is_automation_section_visible", 9035, INSTANCE, false, 394);
        }
        assert Invariants.holds(automationSectionVisible != null);
        return automationSectionVisible;
    }

    public IntDescriptor automationSectionHeightSetting() {
        if (automationSectionHeight == null) {
            // Key 9036 is handled by every int path here. The last two arguments are the full int
            // range.
            automationSectionHeight = new IntDescriptor("automation_section_height", 9036, INSTANCE, 100, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Invariants.holds(automationSectionHeight != null);
        return automationSectionHeight;
    }

    /**
     * Writes the panel field directly for 9036 and 9151, bypassing the setters that setIntValue
     * calls. Any other key, including the geometry keys 7620–7623, goes to the superclass.
     */
    protected void loadIntValue(final NoteEditorPanel panel, final int key, final int value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9036:
                panel.automationSectionHeight = value;
                break;
            case 9151:
                panel.noteAreaHeight = value;
                break;
            default:
                super.loadIntValue(panel, key, value);
        }
    }

    /**
     * Key 14 returns the panel's type id, and keys 7620–7623 return its left, top, width and
     * height. Keys 9036 and 9151 read the two section heights through getters.
     */
    public int getIntValue(final NoteEditorPanel panel, final int key) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 14:
                return panel.getTypeId();
            case 9036:
                return panel.getAutomationSectionHeight();
            case 9151:
                return panel.getNoteAreaHeight();
            case 7620:
                return panel.getLeft();
            case 7621:
                return panel.getTop();
            case 7622:
                return panel.getWidth();
            case 7623:
                return panel.getHeight();
            default:
                return super.getIntValue(panel, key);
        }
    }

    /**
     * Routes through the panel's setters. For example, setIntValue(panel, 7622, 300) calls
     * panel.setWidth(300). Key 14 has no case here, so setting it is left to the superclass.
     */
    public void setIntValue(final NoteEditorPanel panel, final int key, final int value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9036:
                panel.setAutomationSectionHeight(value);
                break;
            case 9151:
                panel.setNoteAreaHeight(value);
                break;
            case 7621:
                panel.setTop(value);
                break;
            case 7622:
                panel.setWidth(value);
                break;
            case 7623:
                panel.setHeight(value);
                break;
            case 7620:
                panel.setLeft(value);
                break;
            default:
                super.setIntValue(panel, key, value);
        }
    }

    /**
     * Only the two height keys have update methods here. Geometry keys and all others go to the
     * superclass, unlike setIntValue, which handles 7620–7623 itself.
     */
    public void changeIntValue(final NoteEditorPanel panel, final int key, final int value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9036:
                panel.updateAutomationSectionHeight(value);
                break;
            case 9151:
                panel.updateNoteAreaHeight(value);
                break;
            default:
                super.changeIntValue(panel, key, value);
        }
    }

    /**
     * Handles the same keys as setIntValue: 9036, 9151 and the four geometry keys. Listeners for
     * key 14 are left to the superclass.
     */
    public void addIntListener(final NoteEditorPanel panel, final int key, final ChangeListener value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9036:
                panel.addAutomationSectionHeightListener(value);
                break;
            case 9151:
                panel.addNoteAreaHeightListener(value);
                break;
            case 7621:
                panel.addTopListener(value);
                break;
            case 7622:
                panel.addWidthListener(value);
                break;
            case 7623:
                panel.addHeightListener(value);
                break;
            case 7620:
                panel.addLeftListener(value);
                break;
            default:
                super.addIntListener(panel, key, value);
        }
    }

    /**
     * Mirrors addIntListener key for key, so a listener registered under a key is removed under
     * that same key.
     */
    public void removeIntListener(final NoteEditorPanel panel, final int key, final ChangeListener value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9036:
                panel.removeAutomationSectionHeightListener(value);
                break;
            case 9151:
                panel.removeNoteAreaHeightListener(value);
                break;
            case 7621:
                panel.removeTopListener(value);
                break;
            case 7622:
                panel.removeWidthListener(value);
                break;
            case 7623:
                panel.removeHeightListener(value);
                break;
            case 7620:
                panel.removeLeftListener(value);
                break;
            default:
                super.removeIntListener(panel, key, value);
        }
    }

    /**
     * As in loadIntValue, 9034 and 9035 write panel fields directly and skip
     * setAutomationSectionVisible and other setters.
     */
    protected void loadBooleanValue(final NoteEditorPanel panel, final int key, final boolean value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9034:
                panel.includesAutomationSection = value;
                break;
            case 9035:
                panel.automationSectionVisible = value;
                break;
            default:
                super.loadBooleanValue(panel, key, value);
        }
    }

    /**
     * Reads 9034 and 9035 plus seven panel-state keys: 7697 expanded, 7698 maximized, 7721
     * detached, 7600 visible, 7601 focused, 7602 enabled, 7624 selected.
     */
    public boolean getBooleanValue(final NoteEditorPanel panel, final int key) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9034:
                return panel.isAutomationSectionIncluded();
            case 9035:
                return panel.isAutomationSectionVisible();
            case 7697:
                return panel.isExpanded();
            case 7698:
                return panel.isMaximized();
            case 7721:
                return panel.isDetached();
            case 7600:
                return panel.isVisible();
            case 7601:
                return panel.isFocused();
            case 7602:
                return panel.isEnabled();
            case 7624:
                return panel.isSelected();
            default:
                return super.getBooleanValue(panel, key);
        }
    }

    /**
     * Uses panel setters for 9035 and the panel-state keys. 9034 and 7601 have no case here, so
     * although getBooleanValue reads them, setting them goes to the superclass.
     */
    public void setBooleanValue(final NoteEditorPanel panel, final int key, final boolean value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9035:
                panel.setAutomationSectionVisible(value);
                break;
            case 7697:
                panel.setExpanded(value);
                break;
            case 7698:
                panel.setMaximized(value);
                break;
            case 7721:
                panel.setDetached(value);
                break;
            case 7600:
                panel.setVisible(value);
                break;
            case 7602:
                panel.setEnabled(value);
                break;
            case 7624:
                panel.setSelected(value);
                break;
            default:
                super.setBooleanValue(panel, key, value);
        }
    }

    /**
     * Only 9035 has an update method here. Every other key, 9034 included, goes to the superclass.
     */
    public void changeBooleanValue(final NoteEditorPanel panel, final int key, final boolean value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9035:
                panel.updateAutomationSectionVisible(value);
                break;
            default:
                super.changeBooleanValue(panel, key, value);
        }
    }

    /**
     * The keys match getBooleanValue's except 9034, which goes to the superclass. 7601 is
     * registered here although setBooleanValue leaves it to the superclass.
     */
    public void addBooleanListener(final NoteEditorPanel panel, final int key, final ChangeListener value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9035:
                panel.addAutomationSectionVisibleListener(value);
                break;
            case 7697:
                panel.addExpandedListener(value);
                break;
            case 7698:
                panel.addMaximizedListener(value);
                break;
            case 7721:
                panel.addDetachedListener(value);
                break;
            case 7600:
                panel.addVisibleListener(value);
                break;
            case 7601:
                panel.addFocusedListener(value);
                break;
            case 7602:
                panel.addEnabledListener(value);
                break;
            case 7624:
                panel.addSelectedListener(value);
                break;
            default:
                super.addBooleanListener(panel, key, value);
        }
    }

    /**
     * Same key set as addBooleanListener, each mapped to the matching remove method.
     */
    public void removeBooleanListener(final NoteEditorPanel panel, final int key, final ChangeListener value) {
        assert Invariants.holds(panel != null);
        assert Invariants.holds(key != 0);
        switch (key) {
            case 9035:
                panel.removeAutomationSectionVisibleListener(value);
                break;
            case 7697:
                panel.removeExpandedListener(value);
                break;
            case 7698:
                panel.removeMaximizedListener(value);
                break;
            case 7721:
                panel.removeDetachedListener(value);
                break;
            case 7600:
                panel.removeVisibleListener(value);
                break;
            case 7601:
                panel.removeFocusedListener(value);
                break;
            case 7602:
                panel.removeEnabledListener(value);
                break;
            case 7624:
                panel.removeSelectedListener(value);
                break;
            default:
                super.removeBooleanListener(panel, key, value);
        }
    }

    /**
     * Each base-type overload from here on casts the component to NoteEditorPanel and calls the
     * typed method. The cast selects that overload at compile time; without it the call would
     * resolve to this same overload and recurse. A component of any other class throws
     * ClassCastException.
     */
    @Override
    public void removeIntListener(final PanelWidget component, final int key, final ChangeListener value) {
        removeIntListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void addIntListener(final PanelWidget component, final int key, final ChangeListener value) {
        addIntListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void changeIntValue(final PanelWidget component, final int key, final int value) {
        changeIntValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void setIntValue(final PanelWidget component, final int key, final int value) {
        setIntValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public int getIntValue(final PanelWidget component, final int key) {
        return getIntValue((NoteEditorPanel)(component), key);
    }

    @Override
    protected void loadIntValue(final PanelWidget component, final int key, final int value) {
        loadIntValue((NoteEditorPanel)(component), key, value);
    }

    /**
     * The PanelContainer group overrides only the boolean methods, plus createContainer.
     */
    @Override
    public void removeBooleanListener(final PanelContainer component, final int key, final ChangeListener value) {
        removeBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void addBooleanListener(final PanelContainer component, final int key, final ChangeListener value) {
        addBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void changeBooleanValue(final PanelContainer component, final int key, final boolean value) {
        changeBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void setBooleanValue(final PanelContainer component, final int key, final boolean value) {
        setBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public boolean getBooleanValue(final PanelContainer component, final int key) {
        return getBooleanValue((NoteEditorPanel)(component), key);
    }

    @Override
    protected void loadBooleanValue(final PanelContainer component, final int key, final boolean value) {
        loadBooleanValue((NoteEditorPanel)(component), key, value);
    }

    /**
     * Components made here are NoteEditorPanel instances, so they pass the casts in the
     * PanelContainer overloads.
     */
    @Override
    protected PanelContainer createContainer() {
        return createPanel();
    }

    /**
     * The Box group overrides both boolean and int access, each forwarding through the cast.
     */
    @Override
    public void removeBooleanListener(final Box component, final int key, final ChangeListener value) {
        removeBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void addBooleanListener(final Box component, final int key, final ChangeListener value) {
        addBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void changeBooleanValue(final Box component, final int key, final boolean value) {
        changeBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void setBooleanValue(final Box component, final int key, final boolean value) {
        setBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public boolean getBooleanValue(final Box component, final int key) {
        return getBooleanValue((NoteEditorPanel)(component), key);
    }

    @Override
    protected void loadBooleanValue(final Box component, final int key, final boolean value) {
        loadBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void removeIntListener(final Box component, final int key, final ChangeListener value) {
        removeIntListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void addIntListener(final Box component, final int key, final ChangeListener value) {
        addIntListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void changeIntValue(final Box component, final int key, final int value) {
        changeIntValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void setIntValue(final Box component, final int key, final int value) {
        setIntValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public int getIntValue(final Box component, final int key) {
        return getIntValue((NoteEditorPanel)(component), key);
    }

    @Override
    protected void loadIntValue(final Box component, final int key, final int value) {
        loadIntValue((NoteEditorPanel)(component), key, value);
    }

    /**
     * Returns the new panel as a Box, which satisfies the casts in the Box overloads.
     */
    @Override
    protected Box createBox() {
        return createPanel();
    }

    /**
     * The WrapperWidget group covers boolean access only, plus createWrapper.
     */
    @Override
    public void removeBooleanListener(final WrapperWidget component, final int key, final ChangeListener value) {
        removeBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void addBooleanListener(final WrapperWidget component, final int key, final ChangeListener value) {
        addBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void changeBooleanValue(final WrapperWidget component, final int key, final boolean value) {
        changeBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void setBooleanValue(final WrapperWidget component, final int key, final boolean value) {
        setBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public boolean getBooleanValue(final WrapperWidget component, final int key) {
        return getBooleanValue((NoteEditorPanel)(component), key);
    }

    @Override
    protected void loadBooleanValue(final WrapperWidget component, final int key, final boolean value) {
        loadBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    protected WrapperWidget createWrapper() {
        return createPanel();
    }

    /**
     * The BindingNode group covers boolean access only and has no factory override.
     */
    @Override
    public void removeBooleanListener(final BindingNode component, final int key, final ChangeListener value) {
        removeBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void addBooleanListener(final BindingNode component, final int key, final ChangeListener value) {
        addBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void changeBooleanValue(final BindingNode component, final int key, final boolean value) {
        changeBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void setBooleanValue(final BindingNode component, final int key, final boolean value) {
        setBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public boolean getBooleanValue(final BindingNode component, final int key) {
        return getBooleanValue((NoteEditorPanel)(component), key);
    }

    @Override
    protected void loadBooleanValue(final BindingNode component, final int key, final boolean value) {
        loadBooleanValue((NoteEditorPanel)(component), key, value);
    }

    /**
     * The PropertyTarget overloads override only loadIntValue and getIntValue. createTarget at the
     * end supplies the instance.
     */
    @Override
    protected void loadIntValue(final com.drarovan.ramona.core.PropertyTarget component, final int key, final int value) {
        loadIntValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public int getIntValue(final com.drarovan.ramona.core.PropertyTarget component, final int key) {
        return getIntValue((NoteEditorPanel)(component), key);
    }

    /**
     * The CopyableTarget group covers the full int and boolean sets: listener add and remove,
     * change, set, load and get.
     */
    @Override
    public void removeIntListener(final com.drarovan.ramona.core.CopyableTarget component, final int key, final ChangeListener value) {
        removeIntListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void addIntListener(final com.drarovan.ramona.core.CopyableTarget component, final int key, final ChangeListener value) {
        addIntListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void changeIntValue(final com.drarovan.ramona.core.CopyableTarget component, final int key, final int value) {
        changeIntValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void setIntValue(final com.drarovan.ramona.core.CopyableTarget component, final int key, final int value) {
        setIntValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    protected void loadIntValue(final com.drarovan.ramona.core.CopyableTarget component, final int key, final int value) {
        loadIntValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public int getIntValue(final com.drarovan.ramona.core.CopyableTarget component, final int key) {
        return getIntValue((NoteEditorPanel)(component), key);
    }

    @Override
    public void removeBooleanListener(final com.drarovan.ramona.core.CopyableTarget component, final int key, final ChangeListener value) {
        removeBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void addBooleanListener(final com.drarovan.ramona.core.CopyableTarget component, final int key, final ChangeListener value) {
        addBooleanListener((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void changeBooleanValue(final com.drarovan.ramona.core.CopyableTarget component, final int key, final boolean value) {
        changeBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public void setBooleanValue(final com.drarovan.ramona.core.CopyableTarget component, final int key, final boolean value) {
        setBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    protected void loadBooleanValue(final com.drarovan.ramona.core.CopyableTarget component, final int key, final boolean value) {
        loadBooleanValue((NoteEditorPanel)(component), key, value);
    }

    @Override
    public boolean getBooleanValue(final com.drarovan.ramona.core.CopyableTarget component, final int key) {
        return getBooleanValue((NoteEditorPanel)(component), key);
    }

    /**
     * Returns a new NoteEditorPanel as a PropertyTarget, the last of the four factories that all
     * create through createPanel.
     */
    @Override
    protected com.drarovan.ramona.core.PropertyTarget createTarget() {
        return createPanel();
    }
}
