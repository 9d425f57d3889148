/*
 * Builds a keyboard panel whose header holds a model menu and a collapsible settings section, and
 * whose scrollable side column holds a settings toggle, two zoom buttons and a theme menu.
 * buildContent assembles the widgets and binds them to shared visibility properties and keyboard
 * preferences. It then subscribes to the piano roll model, so note-source changes reach
 * setNoteSource and detachNoteSource. When a source reports drum pads, updateDrumMode switches the
 * layout to DRUM and keeps the prior layout in layoutBeforeDrums, restoring it once the pads are
 * gone. The zoom and layout overrides keep the enabled state of the two zoom buttons in step.
 */
package unnamed;

import com.drarovan.base.geom.HorizontalDirection;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.prefs.KeyboardPreferences;
import java.util.EnumSet;

public class NoteEditorPanel2 extends KeyboardPanelBase implements KeyboardView, ZoomableView {

    /**
     * Every toggle and slider in the settings rows gets PRIORITY_HIGH horizontally and
     * PRIORITY_LOW vertically.
     */
    private final static Priority PRIORITY_HIGH = new Priority(70L);
    private final static Priority PRIORITY_LOW = new Priority(19L);

    /**
     * Created in buildContent with steps 1 and -1. Both stay null until then, which is why
     * updateButtonVisibility checks them.
     */
    ZoomButton shrinkControl;
    ZoomButton growControl;

    private PianoRollModel pianoRollModel;

    /**
     * Each listener is created once per panel, so dispose and detachNoteSource remove the same
     * instances that were added.
     */
    private ChangeListener noteSourceListener = new NoteSourceListener(this);
    private ChangeListener drumPadListener = new DrumPadListener(this);
    /**
     * Layout restored when drum pads go away. It starts as ISO_FOURTH, so a panel that is already
     * in DRUM before any switch restores ISO_FOURTH.
     */
    private KeyboardLayout layoutBeforeDrums = KeyboardLayout.ISO_FOURTH;
    /**
     * Package-visible current source. setNoteSource assigns it and detachNoteSource clears it.
     */
    NoteSource noteSource = null;

    /**
     * Builds the content and runs completeInit. When assertions are enabled, it also validates the
     * root component. The constructor is protected, so callers outside the package and its
     * subclasses come through here.
     */
    public static NoteEditorPanel2 create(final ProjectModel model, final PanelController controller) {
        final NoteEditorPanel2 panel = new NoteEditorPanel2();
        panel.buildContent(model, controller);
        panel.completeInit();
        assert Validation.isValid(panel.getRootComponent());
        return panel;
    }

    protected NoteEditorPanel2() {
    }

    @Override
    protected void onKeyboardLayoutChanged(final KeyboardLayout layout) {
        super.onKeyboardLayoutChanged(layout);
        updateButtonVisibility();
    }

    protected final void buildContent(final ProjectModel model, final PanelController controller) {
        // super.init and createKeyboard run before any widget is built. At this point
        // shrinkControl and growControl are still null.
        super.init(controller, true);
        createKeyboard();
        final Theme theme = getTheme();
        final KeyboardPreferences prefs = AppContext.getInstance().getPreferences().getKeyboardPreferences();
        setHeaderHeight(41);
        final MenuButton dropDown = MenuButton.create();
        dropDown.setMenuBuilder(new ModelMenuProvider(this, model));
        // dropDown and viewDropDown are shown only while the controls-visible property is set.
        bind(dropDown.visibleProperty(), getControlsVisible());
        final CollapsiblePane automationSection = createSettingsSection(prefs);
        final LinearLayout col = LinearLayout.createRow();
        col.setAlignment(0.5f);
        col.setFillCrossAxis(false);
        col.setBackground(FillStyles.transparent());
        final Box upperSlot = Box.wrap(col, 3);
        upperSlot.setAlignX(0.5f);
        // Side column: a row layout centred at 0.5, wrapped in a Box and a ScrollView that fits
        // its content.
        final ScrollView pad = ScrollView.of(upperSlot);
        pad.setFitContent(true);
        final ToggleIconButton button = ToggleIconButton.create();
        button.setButtonBackground(Paints.none());
        button.setOnIcon("settings_hide.svg");
        button.setOffIcon("settings_show.svg");
        button.setAlignX(0.5f);
        // The toggle's selected state shares getSettingsVisible with the section from
        // createSettingsSection, and that property is bound to the showSettings preference at the
        // end of this method, so all three follow one property.
        bind(button.selectedProperty(), getSettingsVisible());
        col.addFixedSpace(5L);
        col.add(button);
        col.addStretch();
        // ZoomButton receives this panel and a step of 1, and growControl gets -1.
        // updateButtonVisibility enables the step-1 button only below MAX_ZOOM_LEVEL and the step
        // -1 button only above MIN_ZOOM_LEVEL.
        shrinkControl = ZoomButton.create(this, 1);
        growControl = ZoomButton.create(this, -1);
        col.add(shrinkControl);
        col.add(growControl);
        final MenuButton viewDropDown = MenuButton.create();
        viewDropDown.setMenuBuilder(new ThemeMenuProvider(this, theme));
        bind(viewDropDown.visibleProperty(), getControlsVisible());
        col.add(viewDropDown);
        final LinearLayout header = LinearLayout.createStack(0);
        header.add(dropDown);
        header.add(automationSection);
        final LinearLayout root = LinearLayout.createStack(1);
        root.add(header);
        root.add(pad);
        setContent(root);
        // Runs once both buttons exist, so their enabled state matches the current zoom level from
        // the start.
        updateButtonVisibility();
        bind(getSettingsVisible(), prefs.getShowSettings());
        // The listener is added before the current source is read. That source is applied
        // directly, and a null source is skipped.
        pianoRollModel = model.getUiState().getNoteEditorState().getPianoRollModel();
        pianoRollModel.addListener(noteSourceListener);
        final NoteSource source = pianoRollModel.getNoteSource();
        if (source != null) {
            setNoteSource(source);
        }
    }

    /**
     * Builds the keyboard-layout selector: borderless, icons only, items from LayoutItemProvider.
     * Its selection is adapted from the layout value of the settings that own
     * getControlsVisible(), and it is shown only while controls are visible.
     */
    private SegmentedSelector createBorderlessButton(final boolean keys) {
        final Theme theme = getTheme();

        final SegmentedSelector selector = SegmentedSelector.create(keys);
        selector.setStyle(theme.getButtonStyles().get("Borderless Big"));
        selector.setButtonBackground(Paints.none());
        selector.setDisplayMode(DisplayMode.ICONS_ONLY);

        selector.setItemProvider(new LayoutItemProvider(this));
        selector.setSelection(new PropertyAdapter(getControlsVisible().getOwner().getSettings().getLayoutValue()));
        bind(selector.visibleProperty(), getControlsVisible());
        return selector;
    }

    /**
     * Places three labelled groups (layout, touch, pen) in a padded scrollable column, inside a
     * pane that collapses toward the left and whose expanded state follows getSettingsVisible.
     */
    private CollapsiblePane createSettingsSection(final KeyboardPreferences prefs) {

        getTheme();
        final Palette palette = getPalette();
        final LinearLayout layoutGroup = newRowGroup();
        layoutGroup.add(createBorderlessButton(true));
        // - Touch Settings
        final LinearLayout touchGroup = newRowGroup();
        addToggleRow(touchGroup, "Note-On Pitch", "Quantize", prefs.getTouchNoteOnQuantize());
        addToggleRow(touchGroup, "Slide-To Pitch", "Quantize", prefs.getTouchSlideQuantize());
        addToggleRow(touchGroup, "Simulate Pressure", "Enable", prefs.getSimulatePressure());
        // The contact-area sliders take the ranges 5000–20000 and 0–4000 and are enabled only
        // while Simulate Pressure is on. The binding works because addSliderRow returns the slider
        // itself, not its labelled row.
        final Widget maxControl = addSliderRow(touchGroup, "Max Contact Area", prefs.getMaxContactArea(), 5000, 20000);
        final Widget minControl = addSliderRow(touchGroup, "Min Contact Area", prefs.getMinContactArea(), 0, 4000);
        bind(maxControl.enabledProperty(), prefs.getSimulatePressure());
        bind(minControl.enabledProperty(), prefs.getSimulatePressure());
        // - Pen Settings
        final LinearLayout penGroup = newRowGroup();
        addToggleRow(penGroup, "Note-On Pitch", "Quantize", prefs.getPenNoteOnQuantize());
        addToggleRow(penGroup, "Slide-To Pitch", "Quantize", prefs.getPenSlideQuantize());
        // - All Settings
        final LinearLayout col = LinearLayout.createColumn(3);
        col.add(createLabeledControl("Keyboard Layout", layoutGroup));
        col.add(createLabeledControl("Touch Settings", touchGroup));
        col.add(createLabeledControl("Pen Settings", penGroup));
        col.addStretch();
        final Box panel = Box.wrap(col, 0);
        panel.setBackground(Paints.none());
        panel.setFillColor(palette.getPanelColor());
        final ScrollView padding = ScrollView.of(Box.withPadding(panel, 3, 3, 0, 0));
        padding.setFitContent(true);
        final CollapsiblePane section = CollapsiblePane.create(padding, HorizontalDirection.LEFT);
        bind(section.expandedProperty(), getSettingsVisible());
        return section;
    }

    private LinearLayout newRowGroup() {
        return LinearLayout.createColumn(3);
    }

    /**
     * Puts a horizontally stretched title and the control side by side on a row filled with the
     * palette's row colour. The outer Box gets the default border with an empty edge set.
     */
    private Widget createLabeledControl(final String label, final Widget control) {
        final TitleLabel title = TitleLabel.create(label);
        title.setFont(getTheme().getFonts().getTitleFont());
        title.setColor(getPalette().getLabelColor());
        final Box labelWrapper = Box.wrap(WrapperWidget.stretch(title, true, false), 3);
        final Box wrappedControl = Box.wrap(control, 3);
        final LinearLayout row = LinearLayout.createRow();
        row.add(labelWrapper);
        row.add(wrappedControl);
        row.setFillColor(getPalette().getRowColor());
        final Box result = Box.wrap(row, 0);
        result.setBorder(getBorderFactory().getDefault().forEdges(EnumSet.noneOf(com.drarovan.base.geom.Edge.class)));
        return result;
    }

    /**
     * Adds a labelled toggle bound to the boolean setting and returns the toggle, not the row
     * added to the panel.
     */
    private Widget addToggleRow(final LinearLayout panel, final String label, final String buttonText, final BooleanSetting setting) {
        final ToggleButton control = ToggleButton.create(buttonText);
        control.setStyle(getTheme().getToggleStyles().get("Default"));
        control.setHorizontalPriority(PRIORITY_HIGH);
        control.setVerticalPriority(PRIORITY_LOW);
        bind(control.selectedProperty(), setting);
        panel.add(wrapWithLabel(label, control));
        return control;
    }

    /**
     * Adds a labelled slider on a linear scale between min and max that shows its value. It
     * returns the slider so callers can bind its enabled state.
     */
    private Widget addSliderRow(final LinearLayout panel, final String label, final NumberSetting model, final double min, final double max) {
        final NumberSlider slider = NumberSlider.create(model);
        slider.setMinimum(min);
        slider.setMaximum(max);
        slider.setShowValue(true);
        slider.setLogarithmic(false);
        slider.setStyle(getTheme().getSliderStyles().get("Default"));
        slider.setHorizontalPriority(PRIORITY_HIGH);
        slider.setVerticalPriority(PRIORITY_LOW);
        panel.add(wrapWithLabel(label, slider));
        return slider;
    }

    /**
     * Lays out the label, 10 units of space and the control, with label and control both centred
     * vertically.
     */
    private Widget wrapWithLabel(final String label, final Widget wrapped) {
        wrapped.setHorizontalPriority(PRIORITY_HIGH);
        wrapped.setAlignY(0.5f);
        final TextLabel labelControl = TextLabel.create(label);
        labelControl.setAlignY(0.5f);
        final LinearLayout row = LinearLayout.createStack(5);
        row.add(labelControl);
        row.addSpace(10L);
        row.add(wrapped);
        return row;
    }

    /**
     * For a non-null source, the layout is first matched to its drum-pad count, then the keyboard
     * is refreshed, then drumPadListener subscribes. The field is assigned in every case, so null
     * clears it without detaching an earlier source.
     */
    void setNoteSource(final NoteSource source) {

        if (source != null) {
            updateDrumMode(source);
            refreshKeyboard();
            source.addListener(drumPadListener);
        }
        noteSource = source;
    }

    /**
     * Example: the layout is ISO_FOURTH and a source reports 4 pads, so ISO_FOURTH is stored and
     * DRUM is set. A later report of 0 pads finds DRUM and restores ISO_FOURTH. The stored value
     * is overwritten only when the layout is not DRUM, so repeated drum reports keep the first
     * non-drum layout.
     */
    void updateDrumMode(final NoteSource source) {
        final boolean drums = source.getDrumPadCount() > 0;
        if (drums) {
            if (getKeyboardLayout() != KeyboardLayout.DRUM)
                layoutBeforeDrums = getKeyboardLayout();
            setKeyboardLayout(KeyboardLayout.DRUM);
        } else {
            if (getKeyboardLayout() == KeyboardLayout.DRUM) {
                setKeyboardLayout(layoutBeforeDrums);
            }
        }
    }

    /**
     * Unsubscribes drumPadListener from the given source when it is non-null, and clears
     * noteSource either way.
     */
    void detachNoteSource(final NoteSource source) {
        if (source != null) {
            source.removeListener(drumPadListener);
        }
        noteSource = null;
    }

    @Override
    public void dispose() {
        super.dispose();
        detachNoteSource(pianoRollModel.getNoteSource());
        pianoRollModel.removeListener(noteSourceListener);
        pianoRollModel = null;
    }

    @Override
    protected void setZoomLevel(final int zoomLevel) {
        super.setZoomLevel(zoomLevel);
        updateButtonVisibility();
    }

    /**
     * Sets enabled, not visible, on each zoom button. The null checks cover calls through the
     * overrides above that arrive before buildContent has created the buttons.
     */
    void updateButtonVisibility() {
        if (shrinkControl != null) {
            shrinkControl.setEnabled(getZoomLevel() < MAX_ZOOM_LEVEL);
        }
        if (growControl != null) {
            growControl.setEnabled(getZoomLevel() > MIN_ZOOM_LEVEL);
        }
    }
}
