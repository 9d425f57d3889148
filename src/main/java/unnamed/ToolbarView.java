/*
 * Builds the always-visible toolbar for one document window. It holds the File menu and transport
 * buttons, a framed transport display with meters, tempo, time readouts, loop locators and punch
 * toggles, and the Add/Edit menus with the project selector. Nearly every widget is wired to
 * document, transport or preference values through bind, so the widgets follow the model without
 * polling. The call order is fixed: create runs initialize, which builds the widgets and fills the
 * fields, before completeInitialization. onAttach then installs formatters and the two tempo
 * listeners on those fields, and onDetach removes them again in reverse order.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Direction;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentState;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.prefs.SyncMode;
import com.drarovan.flt.prefs.SyncPreferences;
import com.drarovan.flt.prefs.ToolbarPreferences;
import com.drarovan.flt.widget.theme.ToolbarTheme;
import com.drarovan.ramona.core.ActionValue;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.IntValue;

import java.util.Locale;

/**
 * Panel view for the document toolbar. The fields below are filled while the widget tree is built
 * in initialize, and are later used by the attach, detach and context-menu hooks.
 */
public class ToolbarView extends PanelView implements Refreshable {


    /**
     * Ableton Link tempo slider, assigned inside createTransportSection; tempoWriteListener is
     * attached to it in onAttach, and tempoReadListener writes into it.
     */
    private ValueSlider tempoSlider;
    /**
     * Song position field, assigned in createTimelineSection; onAttach and onDetach check it for
     * null before replacing its formatter.
     */
    private TimeField positionSlider;
    /**
     * Loop locators, assigned in createTransportSection; onAttach and onDetach use them without a
     * null check, so initialize must have run before the view is attached.
     */
    private TimeField leftLocator;
    private TimeField rightLocator;
    private LevelMeter meterDisplay;
    private DocumentView document;

    /**
     * The framed transport display returned by createTransportSection; populateContextMenu
     * hit-tests against its bounds and skips the engine items while it is still null.
     */
    private Widget transportBar;

    /**
     * Pushes slider edits into the Link session tempo; created in createTransportSection and kept
     * in a field so onDetach can remove the same instance that onAttach added.
     */
    private ChangeListener tempoWriteListener;
    /**
     * Copies tempo changes from the document state into the Link slider; it reads the tempoSlider
     * field only when an event arrives, so being initialised before that field is assigned does no
     * harm. The event value is cast to Float.
     */
    private final ChangeListener tempoReadListener =
      (given) -> tempoSlider.setValue(((Float) ((ChangeEvent) given).getValue()).floatValue());

    /**
     * Factory that fixes the setup order: build the widgets first, then let the base class finish
     * its initialisation on the completed tree.
     */
    public static ToolbarView create( DocumentView document, WindowInteractions  windowInteractions, boolean  isFullScreen) {
        final ToolbarView v = new ToolbarView();
        v.initialize( document, windowInteractions, isFullScreen);
        v.completeInitialization();
        // The container check runs only when the JVM has assertions enabled; otherwise the view is
        // returned unchecked.
        assert ViewChecks.isValid(v.getContainer());
        return v;
    }


    /**
     * Protected so that instances come from create, or from subclasses that follow the same
     * initialise sequence.
     */
    protected ToolbarView() { }


    /**
     * Calls the superclass getContentView explicitly, because the override at the end of this
     * class delegates back to getTheme and an unqualified call would recurse.
     */
    public ToolbarTheme getTheme() {
        return (ToolbarTheme) super.getContentView();
    }

    /**
     * Padding used as margin on most toolbar buttons, while getActiveStyle supplies their inner
     * padding.
     */
    public static Padding getNormalStyle() {
        return Paddings.NORMAL;
    }

    public static Padding getActiveStyle() {
        return Paddings.ACTIVE;
    }

    @Override
    protected final String  getToolbarName() {
        return "toolbar";
    }

    /**
     * Builds the Play dropdown: a bold centred label with a small arrow icon overlaid in the
     * bottom-right corner, drawn by a painter that is given both pieces.
     */
    protected Widget createPlayMenu(final DocumentSession root) {
        Label l = Label.withText(localize("play", new Object[0]));
        l.setFontName("Bold Smaller");
        l.setAlignment( Alignment.CENTER);
        final Icon dropdownArrow = Icon.fromFile("dropdown_bottom_right.svg");
        final Inset arrowInset = Inset.withInset(dropdownArrow, 1);
        arrowInset.setAlignment( Alignment.BOTTOM_RIGHT);
        // Insets of 4 on two sides only, with fill in both directions, so the label keeps the
        // button's full area and the arrow can sit on top of it.
        final Inset labelInset = Inset.withInsets(l, 4, 4, 0 , 0);
        labelInset.setFillWidth(true);
        labelInset.setFillHeight(true);

        final Widget content = Overlay.of(new Widget[]{labelInset, arrowInset});
        final MenuButton menu = MenuButton.create(content, new PlayMenuButtonPainter(this, dropdownArrow, l));

        menu.getInfo().setTooltip("Open play menu");

        menu.setPadding(getActiveStyle());
        // The menu items come from PlayMenuItems for the given session and are added through the
        // builder callback, not at construction time.
        menu.setMenuBuilder(b -> b.addItems(PlayMenuItems.create(root)));
        // Menu opens from the START point of the button to the END point, shifted by 0 and -2.
        final MenuAnchor anchor = new MenuAnchor(menu, AnchorPoint.START, AnchorPoint.END , 0 , -2);

        menu.setAnchor(anchor);
        menu.setFlat(false);
        menu.getInfo().setCategory("Toolbar Action Menu");

        return menu;
    }

    // * --------------------- *
    // + Transport controls
    // * --------------------- *

    protected Widget createTransportControls(  DocumentSession root, BooleanValue engineReady) {
        // Builds the left transport cluster: play menu, play, stop, record, automation write,
        // overdub, the launcher toggles, groove, fill, sync toggles and computer keyboard. The
        // cluster sits in a stack together with an activate-engine button, and the engineReady
        // flag picks which of the two is shown.
        final Padding activeStyle = getActiveStyle();
        final Padding normalStyle = getNormalStyle();
        // Buttons read the main state of the session, which may differ from the root session state
        // used for the engine connection below.
        final DocumentState state = root.getState().getMainState();
        final Preferences preferences = Application.getInstance().getPreferences();
        final ToolbarPreferences toolbarPrefs = preferences.getToolbarPreferences();
        final ButtonStyle recordStyle = getTheme().getButtonStyles().get("Record");
        final Transport transport = state.getTransport();
        final WidgetTheme theme = getTheme();
        final Widget playMenu = createPlayMenu(root);

        // : Stop
        Widget stopButton;
        {
            final IconButton stop = IconButton.create();
            // Stop is both registered for hardware controller mapping and bound to the stop
            // action; setAction below also sends clicks to transport.stop.
            ControllerMappings.register( stop, state.getTransport().getStopAction());
            stop.bindAction( transport.getStopAction(), true);
            stop.setIcon("transport_stop.svg");
            stop.setFlat( true);
            stop.setAction( transport::stop);
            stop.setPadding(activeStyle);
            stop.setMargin(normalStyle);
            stop.setStyle(theme.getTransportButtonStyles().getStop());
            stopButton = stop;
        }

        // : RECORD
        ToggleButton recButton;
        {
            final ToggleButton preRecord = ToggleButton.create();
            preRecord.setIcon("transport_record.svg");

            // Selection follows the transport recording flag, so record can also light up when
            // recording starts from elsewhere.
            bind(preRecord.selectedProperty(), transport.getRecording());

            ControllerMappings.register(preRecord, transport.getRecording());
            preRecord.enableToggle();
            recButton = preRecord;

            // Primary and secondary clicks in the selection group get separate handlers, each
            // given the preferences and the transport.
            recButton.setHandler( InputGroup.SELECTION, ClickType.PRIMARY, new RecordPrimaryHandler(this, preferences, transport));
            recButton.setHandler( InputGroup.SELECTION, ClickType.SECONDARY,  new RecordSecondaryHandler(this, preferences, transport));
            recButton.setPadding(activeStyle);
            recButton.setMargin(normalStyle);
            recButton.setToggleStyle((ToggleStyle) recordStyle);
        }

        // : PLAY
        ToggleButton playButton;
        {
            final ToggleButton playStop = ToggleButton.create();

            playStop.setPadding(activeStyle);
            playStop.setMargin(normalStyle);

            playStop.setIcon("transport_play.svg");
            ControllerMappings.register( playStop, transport.getPlayAction());
            // Primary click plays, secondary click restarts, and a primary click in the MENU input
            // group also restarts.
            playStop.bindClick( ClickType.PRIMARY, transport.getPlayAction(), true);
            playStop.bindClick( ClickType.SECONDARY, transport.getRestartAction(), true);
            playStop.bindGroupClick(InputGroup.MENU, ClickType.PRIMARY, transport.getRestartAction(), true);
            // Play shows as selected while the transport is playing.
            bind(playStop.selectedProperty(), transport.getPlaying());
            playStop.setFlat(true);
            playStop.setMargin(normalStyle);

            playButton = playStop;
        }

        // : Automation Write
        ToggleButton autoButton;
        {
            final ToggleButton autoWrite = ToggleButton.create();

            autoWrite.setIcon("automation_write.svg");
            autoWrite.setPadding(activeStyle);
            autoWrite.setMargin(normalStyle);
            autoWrite.setToggleStyle((ToggleStyle) recordStyle);


            final BooleanValue automationWrite = transport.getAutomationWrite();
            final BooleanValue automationTouched = state.getAutomationTouched();
            bind(autoWrite.selectedProperty(), automationWrite);

            // Indicator lights when automation has been touched but writing is off. For example,
            // touched=true and write=false gives true, while write=true turns it off whatever the
            // touched flag is.
            bind(autoWrite.indicatorProperty(), new AndValue(automationTouched, new NotValue(automationWrite)));
            final BooleanSetting showAutomationWrite = toolbarPrefs.getShowAutomationWrite();

            // The button is shown only while the toolbar preference for automation write is set.
            bind(autoWrite.visibleProperty(), showAutomationWrite);
            ControllerMappings.register(autoWrite, automationWrite);
            autoWrite.setTarget(automationWrite);
            autoButton = autoWrite;
        }

        // : MIDI clock sync and Ableton Link
        final ToggleButton midiSlaveToggle;
        final Overlay linkControl;
        {
            final SyncPreferences syncPrefs = preferences.getSyncPreferences();
            // Both sync toggles are bound to the same enabled setting; the mode decides which one
            // is visible, and a mode that is neither hides both.
            final EqualsValue isMidiClock = new EqualsValue(syncPrefs.getMode(), SyncMode.MIDI_CLOCK_BEAT);
            final EqualsValue isALink = new EqualsValue(syncPrefs.getMode(), SyncMode.ABLETON_LINK);
            // Play and stop are enabled unless sync is on in MIDI clock mode, and only while the
            // engine is ready. With sync on and Ableton Link mode they stay enabled; with sync on
            // and MIDI clock mode they are disabled even when the engine is ready.
            final AndValue transportEnabled = new AndValue(new NotValue(new AndValue(syncPrefs.getEnabled(), isMidiClock)), state.getEngineReady());
            final ToggleButton midiSlaveButton = ToggleButton.create();
            midiSlaveButton.setIcon("transport_midi_slave.svg");
            midiSlaveButton.setPadding(activeStyle);
            midiSlaveButton.setMargin(normalStyle);
            bind(midiSlaveButton.selectedProperty(), syncPrefs.getEnabled());

            midiSlaveButton.setDescription(localize("midi_slave_toggle", new Object[0]));
            midiSlaveToggle = midiSlaveButton;

            bind( midiSlaveToggle.visibleProperty(), isMidiClock);

            final ToggleButton alinkToggle = ToggleButton.create();
            alinkToggle.setIcon("ableton_link.svg");

            alinkToggle.setPadding(activeStyle);
            alinkToggle.setMargin(normalStyle);

            bind(alinkToggle.selectedProperty(), syncPrefs.getEnabled());
            alinkToggle.setDescription(localize("ableton_link_toggle", new Object[0]));

            // Link peer count, overlaid in the top-right corner of the Link toggle and shown only
            // while sync is enabled.
            final ValueLabel peers = ValueLabel.create();
            peers.setPadding(ZeroPadding.get());
            peers.setFontStyle("Bold Smaller");
            peers.setTextColor(getPalette().getLabelColor());
            bind(peers.numberProperty(), state.getLinkSession().getPeerCount());

            bind(peers.visibleProperty(), syncPrefs.getEnabled());

            final Inset peersInset = Inset.withInsets(peers, 3, 3, 1, 1);
            peersInset.setAlignment( Alignment.TOP_RIGHT);

            linkControl = Overlay.of(new Widget[]{alinkToggle, peersInset});
            bind(linkControl.visibleProperty(), isALink);
            bind(playButton.enabledProperty(), new AndValue(transportEnabled, state.getEngineReady()));
            bind(stopButton.enabledProperty(), new AndValue(transportEnabled, state.getEngineReady()));
        }

        // Record and automation write depend only on engine readiness, not on the sync mode.
        bind(recButton.enabledProperty(), state.getEngineReady());

        bind(autoButton.enabledProperty(), state.getEngineReady());

        // The order of the add calls is the order of the buttons in the group.
        final ButtonGroup transportGroup = ButtonGroup.create();
        transportGroup.add(playMenu);
        transportGroup.add(playButton);
        transportGroup.add(stopButton);
        transportGroup.add(recButton);
        transportGroup.add(autoButton);
        {
            final BooleanSetting showOverdub = toolbarPrefs.getShowOverdub();

            // Overdub can be switched only while recording is on, and it highlights itself when
            // active.
            final ToggleButton button = createTransportButton("overdub.svg", transport.getOverdub(), showOverdub);
            bind(button.enabledProperty(), transport.getRecording());
            button.setGroupName("Record");
            button.setHighlightWhenActive(true);

            transportGroup.add(button);
        }


        // Clip launcher toggles form their own group, each hidden by its own toolbar preference.
        final ButtonGroup launcherGroup = ButtonGroup.create();
        {
            final ToggleButton button = createTransportButton("automation_write_clip_launcher.svg",
              transport.getLauncherAutomationWrite(), toolbarPrefs.getShowLauncherAutomationWrite());
            launcherGroup.add(button);
        }

        {
            final ToggleButton button = createTransportButton("overdub_clip_launcher.svg",
              transport.getLauncherOverdub(), toolbarPrefs.getShowLauncherOverdub());
            launcherGroup.add(button);
        }

        {
            // Record-as-takes needs both its toolbar preference and the application feature flag,
            // so it stays hidden when takes are unavailable even if the preference is on.
            final ToggleButton button = createTransportButton("record_as_takes.svg",
              transport.getRecordAsTakes(),
              new AndValue(toolbarPrefs.getShowRecordAsTakes(), Application.getInstance().getFeatures().getTakesAvailable()));
            launcherGroup.add(button);
        }

        // Shown instead of the transport while the audio engine is not connected
        final IconButton activateButton = IconButton.withText(localize("activate_audio_engine", new Object[0]));
        // Activate button for the engine, centred in its cell; it is the first child of the result
        // stack below.
        activateButton.setMargin(SmallPadding.get());
        activateButton.setPadding(SmallPadding.get());
        activateButton.setAlignX(0.5f);
        activateButton.setAlignY(0.5f);
        // Uses getSession rather than the root parameter to reach the state it activates.
        activateButton.setAction(() -> getSession().getState().activateAudioEngine(null));
        // Clickable only while the engine connection state is NOT_CONNECTED; in the CONNECTING or
        // CONNECTED states it is disabled.
        bind(activateButton.enabledProperty(), new MappedValue(root.getState().getEngineConnectionState(),
          t -> t == EngineConnectionState.NOT_CONNECTED));

        // Groove and fill are latch buttons driven by latch values, each hidden by a toolbar
        // preference.
        final LatchButton groove = createIconButton("groove.svg",
          transport.getGroove().getEnabled(), toolbarPrefs.getShowGroove());

        final LatchButton fill = createIconButton("fill.svg",
          state.getTransport().getFill(), toolbarPrefs.getShowFill());

        // * --------------------- *
        // | Computer keyboard toggle
        // * --------------------- *

        final ComputerKeyboard keyboard = Application.getInstance().getInputDevices().getComputerKeyboard();

        // Toggle for the computer keyboard input device, hidden while the preferences mark the
        // computer keyboard as hidden.
        final ToggleButton keyboardToggle = ToggleButton.create();

        keyboardToggle.setPadding(activeStyle);
        keyboardToggle.setMargin(normalStyle);

        keyboardToggle.setIcon("computer_keyboard_toggle.svg");

        bind(keyboardToggle.selectedProperty(), keyboard.getActive());

        bind(keyboardToggle.visibleProperty(), new NotValue(Application.getInstance().getPreferences().getComputerKeyboardHidden()));

        keyboardToggle.enableToggle();

        // Stack child 0 is the activate button and child 1 is the full transport row; the index is
        // bound to engineReady below.
        final StackPanel result = StackPanel.create();

        result.add(activateButton);
        result.add(Box.rowOf(3, new Widget[]{
          transportGroup,
          groove,
          fill,
          launcherGroup,
          midiSlaveToggle,
          linkControl,
          keyboardToggle
        }));

        // Sized to the largest child, so the stack keeps one size whichever child is showing.
        result.setSizeToLargestChild(true);
        result.setPadding(ZeroPadding.get());

        bind(result.selectedIndexProperty(), engineReady);

        return result;
    }

    /**
     * Shared builder for transport toggles: selection bound to the value, visibility bound to a
     * setting, controller mapping registered. The action name switches between enable and disable
     * texts keyed by the value id; for an id of overdub the key is toolbar.overdub.
     */
    ToggleButton createTransportButton(  final String  icon, final BooleanValue binding, final BooleanSetting visibleSetting) {
        final ToggleButton button = ToggleButton.create();
        button.setIcon(icon);

        button.setPadding(getActiveStyle());
        button.setMargin(getNormalStyle());
        bind(button.selectedProperty(), binding);
        bind(button.visibleProperty(), visibleSetting);
        ControllerMappings.register( button, binding);

        final ToggleDescription description = new ToggleDescription(binding,
          "Enable " + Texts.translate("toolbar." + binding.getId()),
          "Disable " + Texts.translate("toolbar." + binding.getId()));
        bind(button.actionNameProperty(), description);
        return button;
    }

    /**
     * Like createTransportButton, but for latch values; it adds no controller mapping and no
     * action name.
     */
    LatchButton createIconButton( final String  icon, final LatchValue value, final BooleanSetting visibleSetting) {
        final LatchButton button = LatchButton.create(icon);
        button.setValue(value);

        button.setPadding(getActiveStyle());
        button.setMargin(getNormalStyle());

        bind(button.visibleProperty(), visibleSetting);
        return button;
    }


    // * --------------------- *
    // + Timeline Section
    // * --------------------- *

    protected Widget createTimelineSection(final DocumentState state,
      final Transport transport,
      final ValueFormatter positionFormatter) {
        // TIMELINE CONTROLS
        final TimeField position = TimeField.create();
        // Builds the column holding the song position field and the overview slider, and keeps the
        // position field in positionSlider so onAttach and onDetach can swap its formatter.
        positionSlider = position;
        final FieldStyle fieldStyle = getTheme().getFieldStyles().getDefault();
        {
            // POSITION
            bind(position.valueProperty(), transport.getPosition());
            ControllerMappings.register(position, transport.getPosition());
            position.setPadding(ZeroPadding.get());
            // Upper bound for the position field, the same value the loop locators use.
            position.setMaximum(39992);

            position.setFieldStyle(fieldStyle);
            position.setFormatter(positionFormatter);
            // finishSetup comes after all the setters, and each TimeField and ValueSlider in this
            // class follows that order.
            position.finishSetup();
        }

        Widget overview;
        {
            final ValueSlider slider = ValueSlider.create();
            // Overview slider bound to the overview position, with its own painter and formatter,
            // ranging from 0 to 359999.
            bind(slider.valueProperty(), transport.getOverviewPosition());
            slider.setPainter(OverviewPainters.create());
            slider.setFormatter(OverviewFormatter.create());
            slider.setFieldStyle( fieldStyle);
            slider.setMinimum(0);
            slider.setMaximum( 359999);
            slider.finishSetup();
            overview = slider;
        }

        // Same column pattern as tempoBox and locatorBox: 2 spacing, top widget, stretch, bottom
        // widget, 4 spacing, so the three sections line up in the transport row.
        final Box result = Box.column(0);
        result.setChildAlignment(1.0f);
        result.setPadding( DefaultPadding.get());
        result.addSpace(2l);
        result.add(position);

        result.addStretch();
        result.add(overview);
        result.addSpace(4l);
        return result;
    }

    /**
     * Builds the framed transport display: meter and time readouts, tempo stack with level meter,
     * timeline, automation and metronome buttons, loop and punch controls. The frame is wrapped in
     * a glow that is active while the engine is not ready and overlaid with sync status and a
     * connecting icon. It also assigns tempoSlider, tempoWriteListener, meterDisplay and both
     * locators.
     */
    protected Widget createTransportSection(final WindowInteractions windowInteractions, final DocumentState state, final BooleanValue engineReady ) {
        final Transport transport = state.getTransport();

        final ButtonStyle displayStyle = getTheme().getButtonStyles().get("Transport Display");

        final UniformPadding buttonMargin = Paddings.COMPACT;

        // ---------------------- *
        // Build the transport bar
        // ---------------------- *

        final UniformPadding  displayPadding = Paddings.COMPACT;
        // Margin of 4 for the secondary and tertiary time readouts; the beat position display uses
        // 9 instead.
        final UniformPadding  displayMargin = new UniformPadding(4L);

        final TextDisplay beatPosition;
        {
            final TextDisplay display = TextDisplay.create();
            display.setOrientation( Orientation.HORIZONTAL);
            display.setPadding(displayPadding);
            display.setMargin( new UniformPadding(9L));
            // Each time display gets its own formatter class, each built with this view.
            display.setTextFormatter( new PrimaryTimeFormatter(this));

            bind(display.textSourceProperty(), state.getBeatPositionText());

            beatPosition = display;
        }

        final TextDisplay smpte;
        {
            final TextDisplay display = TextDisplay.create();
            display.setTextFormatter(new SecondaryTimeFormatter(this));

            display.setOrientation( Orientation.HORIZONTAL);
            display.setPadding(displayPadding);
            display.setMargin( displayMargin);

            // Time display shows the time text with the detail text as a secondary line.
            bind(display.textSourceProperty(), state.getTimeText());
            bind(display.secondaryTextProperty(), state.getTimeDetailText());

            smpte = display;
        }

        final TextDisplay bars;
        {
            final TextDisplay display = TextDisplay.create();
            display.setTextFormatter(new TertiaryTimeFormatter(this));

            display.setOrientation( Orientation.HORIZONTAL);
            display.setPadding(displayPadding);
            display.setMargin( displayMargin);

            bind(display.textSourceProperty(), state.getBarsText());
            bars = display;
        }

        final NumberDisplay tempoDisplay;
        {
            tempoDisplay = NumberDisplay.create();
            // Plain tempo readout, index 0 of the tempo stack, fed straight from the transport
            // tempo.
            tempoDisplay.setSource( transport.getTempo());

            tempoDisplay.setMargin(ZeroPadding.get());

            tempoDisplay.setFieldStyle(getTheme().getFieldStyles().getDefault());
            tempoDisplay.getAppearance().setPainter(new SegmentPainter(3, 2));
            tempoDisplay.setAlignX( 1.0f);

            tempoDisplay.finishSetup();

        }

        final Label syncTempoLabel;
        {
            // Sync tempo shown to one decimal in the English locale, so the decimal separator is
            // always a dot; for example 120.04 becomes "120.0".
            final Label l = Label.withSource( new FormattedText( state.getSyncTempo(), t -> {
                return String.format(Locale.ENGLISH, "%.1f", t);
            }));
            l.setAlignment( Alignment.RIGHT);
            l.setFont(getTheme().getFonts().getLarge());
            l.setColor(getTheme().getColors().getText());
            l.setClipsContent( false);

            syncTempoLabel = l;
        }

        final Inset bpm = Inset.withInset( syncTempoLabel, 0);
        bpm.setFillWidth(true);
        // Shifted up by 4 inside an inset that fills the width, because the label is drawn in the
        // large font and keeps its overflow unclipped.
        bpm.setVerticalOffset(-4);

        final ValueSlider linkTempoSlider;
        {
            final ValueSlider a = ValueSlider.create();
            // Stored in the field so the attach hooks and tempoReadListener can reach this slider.
            tempoSlider = a;
            a.setValue( state.getTempo());
            a.setMargin(ZeroPadding.get());
            a.setFieldStyle(getTheme().getFieldStyles().getDefault());


            a.setAlignX( 1.0f);
            a.setShowsValue(true);

            // Range runs from 3000 * 0.01 = 30.0 up to 666, and the value can be edited directly.
            a.setMinimum( 3000 * 0.01);
            a.setMaximum(666);
            a.setEditable(true);
            a.setShowsMarkers( false);
            a.setClipsContent(true);
            a.setPainter(new SegmentPainter(3, 2));
            a.setFormatter( new ParameterFormatter(ScaleType.LINEAR, Unit.NONE, "Ableton Link Tempo"));

            // Each slider change is forwarded as a double to the Link session tempo; the listener
            // only takes effect once onAttach adds it.
            tempoWriteListener = given -> {
                state.getLinkSession().setTempo(((Double) ((ChangeEvent) given).getValue()).doubleValue());
            };

            linkTempoSlider = a;
        }

        // Stack children: 0 is the tempo display, 1 is the sync tempo label, 2 is the Link slider.
        // The index binding below chooses among them.
        final StackPanel tempoStack = StackPanel.create();
        tempoStack.setSizeToLargestChild(true);

        tempoStack.add(tempoDisplay);
        tempoStack.add(bpm);
        tempoStack.add(linkTempoSlider);

        // Picks the visible tempo widget from the sync state
        final SyncPreferences syncPrefs = Application.getInstance().getPreferences().getSyncPreferences();
        // While sync is enabled the index comes from the sync mode; otherwise it is the constant
        // 0, the plain tempo display.
        final ConditionalValue syncIndex = new ConditionalValue(syncPrefs.getEnabled(), syncPrefs.getMode(), new ConstantValue(0));
        // The chosen value becomes an int only if it is an IntValue or an IntegerSource; anything
        // else falls back to 0. So sync off, or a value of neither type, shows the plain tempo
        // display.
        bind(tempoStack.selectedIndexProperty(), new ConvertedValue(syncIndex, o1 -> {
            if (o1 instanceof IntValue) {
                return ((IntValue) o1).getInt();
            }
            if (o1 instanceof IntegerSource) {
                return ((IntegerSource) o1).getIntegerValue();
            }
            return 0;
        }));

        // Level meter for the transport meter levels, placed at the bottom of the tempo column.
        meterDisplay = LevelMeter.create(transport.getMeterLevels());
        meterDisplay.finishSetup();

        final Icon ioLabel = Icon.fromFile("meter_label_io.svg");
        ioLabel.setColor(getPalette().getIconColor());
        ioLabel.setMargin(buttonMargin);

        final IconButton dspButton = IconButton.create();
        dspButton.setIcon("meter_label_dsp.svg");
        // DSP label doubles as a button that opens the application's DSP performance view.
        dspButton.setAction(Application.getInstance()::showDspPerformance);
        dspButton.setStyle(getTheme().getIconButtonStyles().get("Mini icon button"));
        dspButton.setColor(getPalette().getIconColor());
        dspButton.setMargin(buttonMargin);
        dspButton.setPadding(new UniformPadding(15L));

        // Meter column: a row with the DSP button and beat position, over a row with the IO label
        // and a column of the time and bars displays.
        final Box meterColumn = Box.column(1);
        final Box dspRow = Box.rowOf(3, new Widget[]{dspButton, beatPosition});
        meterColumn.add(dspRow);
        final Box ioRow = Box.rowOf(3, new Widget[]{ioLabel, Box.columnOf(1, new Widget[]{smpte, bars})});
        meterColumn.add(ioRow);
        meterColumn.setAlignY(0.5f);
        dspRow.setChildAlignment(0.5f);
        ioRow.setChildAlignment(0.5f);

        final ToggleButton metronomeButton = ToggleButton.create();
        metronomeButton.setToggleStyle((ToggleStyle) displayStyle);
        metronomeButton.setIcon("metronome.svg");
        metronomeButton.setPadding(Paddings.COMPACT);
        metronomeButton.setMargin(buttonMargin);
        // Metronome follows the metronome enabled value and is disabled while the engine is not
        // ready.
        bind(metronomeButton.selectedProperty(), state.getMetronome().getEnabled());
        bind(metronomeButton.enabledProperty(), engineReady);
        metronomeButton.enableToggle();

        final ToggleButton transportLoopButton = ToggleButton.create();
        transportLoopButton.setIcon("loop.svg");
        transportLoopButton.setPadding(Paddings.WIDE);
        transportLoopButton.setToggleStyle((ToggleStyle) displayStyle);
        transportLoopButton.setMargin(SmallPadding.get());
        transportLoopButton.setAlignY(1.0f);
        // Loop toggle and both locators work on the arranger loop: the button toggles its enabled
        // flag and the locators edit the range start and end.
        final Loop loop = state.getArranger().getLoopSettings().getLoop();
        final BooleanValue loopEnabled = loop.getEnabled();
        bind(transportLoopButton.selectedProperty(), loopEnabled);
        ControllerMappings.register(transportLoopButton, loopEnabled);
        transportLoopButton.enableToggle();

        final BeatGrid grid = state.getTimeline().getGrid().getBeatGrid();
        // Formatter shared by the left locator and the timeline position field; onAttach later
        // replaces both with one built from the attached state's grid.
        final BeatTimeFormatter beatFormatter = new BeatTimeFormatter(Rounding.REMAINDER, 2, false, grid);

        leftLocator = TimeField.create();
        bind(leftLocator.valueProperty(), loop.getRange().getStart());
        leftLocator.setFormatter(beatFormatter);
        leftLocator.setFieldStyle(getTheme().getFieldStyles().getDefault());
        leftLocator.setMinimum(0.0);
        leftLocator.setMaximum(39992.0);
        ControllerMappings.register(leftLocator, loop.getRange().getStart());
        leftLocator.finishSetup();

        rightLocator = TimeField.create();
        bind(rightLocator.valueProperty(), loop.getRange().getEnd());
        // Right locator formatter is built with the left locator's value property, so the end is
        // formatted relative to the start.
        rightLocator.setFormatter(BeatTimeFormatter.create(Rounding.REMAINDER, 2, grid, leftLocator.valueProperty()));
        rightLocator.setFieldStyle(getTheme().getFieldStyles().getDefault());
        rightLocator.setMinimum(0.0);
        rightLocator.setMaximum(39992.0);
        ControllerMappings.register(rightLocator, loop.getRange().getEnd());

        // Left locator is editable while loop, punch-in or punch-out is on; the right one only
        // while loop or punch-out is on. For example, with only punch-in on, the left locator is
        // enabled and the right one is disabled.
        bind(leftLocator.enabledProperty(), new OrValue(loopEnabled, transport.getPunchIn(), transport.getPunchOut()));
        bind(rightLocator.enabledProperty(), new OrValue(loopEnabled, transport.getPunchOut()));

        final ToggleButton punchInEnabled = ToggleButton.create();
        punchInEnabled.setTooltip(Texts.translate("Punch-in on/off"));
        punchInEnabled.setIcon("punch_in.svg");
        punchInEnabled.setAlignY(1.0f);
        punchInEnabled.setToggleStyle((ToggleStyle) displayStyle);
        punchInEnabled.setMargin(buttonMargin);
        bind(punchInEnabled.selectedProperty(), transport.getPunchIn());
        ControllerMappings.register(punchInEnabled, transport.getPunchIn());

        final ToggleButton punchOutEnabled = ToggleButton.create();
        punchOutEnabled.setTooltip(Texts.translate("Punch-Out on/off"));
        punchOutEnabled.setIcon("punch_out.svg");
        punchOutEnabled.setAlignY(1.0f);
        punchOutEnabled.setToggleStyle((ToggleStyle) displayStyle);
        punchOutEnabled.setMargin(buttonMargin);
        bind(punchOutEnabled.selectedProperty(), transport.getPunchOut());
        ControllerMappings.register(punchOutEnabled, transport.getPunchOut());

        final Box tempoBox = Box.column(0);
        tempoBox.setChildAlignment(1.0f);
        tempoBox.setPadding(DefaultPadding.get());
        tempoBox.addSpace(2L);
        tempoBox.add(tempoStack);
        tempoBox.addStretch();
        tempoBox.add(meterDisplay);
        tempoBox.addSpace(4L);

        final Box locatorBox = Box.column(0);
        locatorBox.setChildAlignment(1.0f);
        locatorBox.setPadding(DefaultPadding.get());
        locatorBox.addSpace(2L);
        locatorBox.add(leftLocator);
        locatorBox.addStretch();
        locatorBox.add(rightLocator);
        locatorBox.addSpace(4L);

        final Box punchInOut = Box.column(1);
        punchInOut.setChildAlignment(1.0f);
        punchInOut.setPadding(Paddings.WIDE);
        punchInOut.add(punchInEnabled);
        punchInOut.add(punchOutEnabled);

        // Locators sit in a collapsible section that opens to the right; the show-loop-locators
        // preference drives its expanded state further down.
        final Collapsible timecodeSection = Collapsible.create(locatorBox, Direction.RIGHT);

        final ToggleButton abortButton = ToggleButton.create();
        abortButton.setIcon("abort_automation_override.svg");
        // Abort button is lit while an automation override is active, and runs the arranger's
        // abort action, which is also registered for controller mapping.
        bind(abortButton.selectedProperty(), state.getAutomationOverrideActive());
        final ActionValue abortAction = state.getArranger().getAbortOverrideAction();
        abortButton.setActionValue(abortAction);
        ControllerMappings.register(abortButton, abortAction);
        abortButton.setPadding(Paddings.COMPACT);
        abortButton.setMargin(buttonMargin);
        abortButton.setToggleStyle((ToggleStyle) getTheme().getButtonStyles().get("Automation override"));

        // Session looked up from the application for this state; the connecting icon reads its
        // engine connection state.
        final DocumentSession root = Application.getInstance().getSessionFor(state);

        final StatusIcon connectingIcon = StatusIcon.create();
        connectingIcon.setFlat( true);
        connectingIcon.setAlignX(0.5f);
        connectingIcon.setAlignY(0.5f);

        connectingIcon.setPadding(Paddings.NORMAL);
        connectingIcon.setMargin(Paddings.NORMAL);

        final String tooltip = "The audio engine is connecting to this document - please wait...";
        connectingIcon.setTooltip(tooltip);

        // Connecting icon is visible only in the CONNECTING state.
        bind(connectingIcon.visibleProperty(), new MappedValue(root.getState().getEngineConnectionState(),
          p -> p == EngineConnectionState.CONNECTING));

        final SeparatorStyle separatorStyle = getPalette().getSeparatorColor().resolve(this);

        // Transport row, left to right: meters, tempo, timeline, abort and metronome column, then
        // loop, locators and punch, with one-pixel separators between sections.
        final Box result = Box.row(7);
        result.setChildAlignment(0.5f);
        result.setMargin( DefaultPadding.get());
        result.add(meterColumn);

        result.add(Separator.create(1l, separatorStyle));
        result.add(tempoBox);

        result.add(Separator.create(1l, separatorStyle));
        result.add(createTimelineSection(state, transport, beatFormatter));

        result.add(Separator.create(1l, separatorStyle));
        result.add(Box.columnOf(-1, new Widget[]{
          abortButton,
          metronomeButton}));

        result.add(Separator.create(1l, separatorStyle));
        {
            final Box transportSection2 = Box.rowOf(3, new Widget[]{
              transportLoopButton,
              timecodeSection,
              punchInOut
            });
            transportSection2.setChildAlignment(0.5f);

            result.add(transportSection2);
        }


        result.setAlignY(0.5f);

        final Preferences preferences = Application.getInstance().getPreferences();
        bind( timecodeSection.expandedProperty(), preferences.getToolbarPreferences().getShowLoopLocators());

        final Inset framed;
        // Insets of 5 on two sides and -1 on the other two.
        framed = Inset.withInsets( result, 5, 5, -1,  -1);
        framed.setFillHeight(true);

        // Background follows the recording state
        bind(framed.fillColorProperty(),
        	new ConditionalValue(state.isRecording(), getPalette().getRecordingBackground(), getPalette().getBackground()));

        framed.setBorder(getFrames().getTransportFrame().getBorder());
        framed.setOpaque(true);
        // Glow with half strength around a rounded shape, using the resolved shadow color; it is
        // switched on while the engine is not ready.
        final DecoratedWidget glowingBar = DecoratedWidget
          .wrap(framed, new CompositeEffect(RoundedShape.get(), new GlowEffect(getPalette().getShadowColor().resolve(this), 0.5)));

        bind(glowingBar.activeProperty(), new NotValue(engineReady));

        final TextDisplay syncStatus = TextDisplay.create();
        syncStatus.setAlignment( Alignment.BOTTOM);
        syncStatus.setPadding(SmallPadding.get());
        syncStatus.setMargin( DefaultPadding.get());
        syncStatus.setTextAlignment(0.5);
        syncStatus.setTextFormatter(new SyncStatusFormatter(this));
        syncStatus.setOrientation( Orientation.HORIZONTAL);
        // Sync status text is shown only when sync is enabled and the mode is Ableton Link.
        bind(syncStatus.textSourceProperty(), SyncStatusText.create(transport.getSyncStatus(), state));
        bind(syncStatus.visibleProperty(),
          new AndValue(syncPrefs.getEnabled(),
            new MappedValue(syncPrefs.getMode(),
              mode -> mode == SyncMode.ABLETON_LINK)));

        // Overlay order: the glowing frame first, then the sync status and the connecting icon
        // drawn over it.
        final Overlay statusOverlay = Overlay.of(new Widget[]{glowingBar, syncStatus, connectingIcon});
        statusOverlay.setPadding(DefaultPadding.get());

        return Inset.withInset(statusOverlay, 1);
    }


    /**
     * Selector that shows the document view's selected item, building each item's widget through
     * DocumentItem for this view.
     */
    private Widget createProjectSelector(final DocumentView documentView) {
        final ItemView selector = ItemView.create();
        selector.setItemFactory(given -> ((DocumentItem) given).createWidget(documentView));
        bind(selector.itemProperty(),
          documentView.getSelectedItem());
        return selector;
    }

    @Override
    protected boolean  isAlwaysVisible() {
        // Reported to the base view as always visible.
        return true;
    }

    @Override
    protected void populateContextMenu( ContextMenu menu, double x, double y, ClickType type) {
        // Engine items are added only for clicks inside the transport display; elsewhere, or
        // before initialize has set transportBar, only the base menu items appear.
        if ( transportBar != null && transportBar.getBounds().contains( x, y)) {
            menu.addHeader("Audio Engine");
            final DocumentSession root = getSession();
            final DocumentState state = root.getState();
            // Deactivate is enabled only while the engine connection state is CONNECTED.
            bind(menu.addItem("Deactivate for this project", () -> root.getState().deactivateAudioEngine(null)).enabledProperty(),
              new MappedValue( state.getEngineConnectionState(), e -> e == EngineConnectionState.CONNECTED));

            // Terminate is enabled while the application reports the audio engine running.
            bind(menu.addItem("Terminate Process", Application.getInstance()::terminateAudioEngine).enabledProperty(),
              Application.getInstance().getAudioEngineRunning());
        }
        // Base items are added after the engine items on every path.
        super.populateContextMenu(menu, x, y, type);
    }

    /**
     * Builds the whole toolbar tree and sets it as the content: File menu plus transport controls,
     * the transport display, then the Add/Edit controls, either in the same row or in a second row
     * in full screen.
     */
    protected final void initialize( final DocumentView documentView, final WindowInteractions windowInteractions, final boolean  isFullScreen) {
        // Base view setup runs first, before the root session is set and any widgets are created.
        super.initializeView();

        setRootSession(documentView.getSession());
        document = documentView;
        final Box fileAndTransport = Box.row(7);
        fileAndTransport.setAlignY(.5f);

        final DocumentSession root = documentView.getSession();
        final DocumentState state = root.getState();
        final BooleanValue engineReady = state.getEngineReady();

        fileAndTransport.add(windowInteractions.getFileActions().createMenuButton(localize("file", new Object[0]), "", false));
        fileAndTransport.add(createTransportControls(root, engineReady));

        final Inset fileAndTransportInset = Inset.withInset(fileAndTransport, 3);
        fileAndTransportInset.setFillHeight(true);

        // ======================
        // == CONTENT VIEWER
        // ======================
        final Box contentControls = Box.row(7);
        contentControls.setChildAlignment( 0.5f);
        contentControls.setAlignY( 0.5f);

        contentControls.add(documentView.getAddActions().createMenuButton(localize("add", new Object[0]), "", false));
        contentControls.add(documentView.getEditActions().createMenuButton(localize("edit", new Object[0]), "", false));
        contentControls.add(createProjectSelector(documentView));
        contentControls.addStretch();

        // Assigning transportBar here also sets tempoSlider, the locators and meterDisplay as side
        // effects, which onAttach depends on.
        transportBar = createTransportSection(windowInteractions, state, engineReady);

        final Inset contentControlsInset = Inset.withInset(contentControls, 3);
        contentControlsInset.setFillHeight(true);
        contentControlsInset.setFillWidth(true);
        contentControlsInset.setAlignY(1.0f);

        final Box toolbarRow = Box.row(2);

        // Weight 0 keeps the file and transport cluster at its natural width; the transport
        // display is added with the default weight.
        toolbarRow.addWithWeight(fileAndTransportInset, 0.0f);
        toolbarRow.add(transportBar);

        // Outside full screen the content controls share the single toolbar row.
        if(!isFullScreen) {
            toolbarRow.addWithWeight(contentControlsInset, 0.0f);
        }

        toolbarRow.setMargin(DefaultPadding.get());

        // The row is clipped so an overflowing toolbar is cut off, not spilled outside its frame.
        final Inset comboLayout = Inset.withInset(ClipPane.wrap(toolbarRow), 1);
        comboLayout.setOpaque(true);
        comboLayout.setBorder(getFrames().getToolbarFrame().getBorder());

        // In full screen the content viewer controls move to a second row
        if (isFullScreen) {
            // In full screen the row ends in a stretch, and the content controls go into a framed
            // second row under it.
            toolbarRow.addStretch();
            final Inset secondRow = Inset.withInset(contentControlsInset, 0);
            secondRow.setOpaque(false);
            secondRow.setBorder(getFrames().getSecondaryFrame().getBorder());
            secondRow.setBackgroundColor(getPalette().getPanelColor());
            secondRow.setMargin(ZeroPadding.get());
            setContent(Box.columnOf(-1, new Widget[]{comboLayout, secondRow}));
        } else {
            setContent(comboLayout);
        }

        // Spacing added after setContent still lands at the end of the row, after the stretch in
        // full screen.
        toolbarRow.addSpace(3L);
        comboLayout.setBackgroundColor(getPalette().getSeparatorColor());
    }


    @Override
    protected void onAttach(final DocumentSession root) {
        // Base attach runs first; then the formatters are rebuilt from the attached state's beat
        // grid and the tempo listeners are connected.
        super.onAttach(root);
        final DocumentState state = root.getState();
        final BeatGrid grid = state.getTimeline().getGrid().getBeatGrid();
        final BeatTimeFormatter positionBind = new BeatTimeFormatter(Rounding.REMAINDER, 2, false, grid);

        if (positionSlider != null) {
            positionSlider.setFormatter(positionBind);
        }


        leftLocator.setFormatter(positionBind);

        rightLocator.setFormatter( BeatTimeFormatter.create( Rounding.REMAINDER, 2, grid, leftLocator.valueProperty()));
        // Right locator is constrained, with its formatter tied to the left locator's value.
        rightLocator.setConstrained( true);

        // Two-way tempo link: slider edits go to the Link session, and state tempo changes go back
        // into the slider.
        tempoSlider.addChangeListener(tempoWriteListener);
        state.addTempoListener(tempoReadListener);
    }

    @Override
    protected void onDetach(final DocumentSession root) {
        // Undoes onAttach: formatters are cleared and the same listener instances are removed
        // before the base detach runs.
        if (positionSlider != null) {
            positionSlider.setFormatter(null);
        }

        leftLocator.setFormatter(null);
        rightLocator.setFormatter(null);


        tempoSlider.removeChangeListener(tempoWriteListener);
        root.getState().removeTempoListener(tempoReadListener);

        super.onDetach(root);
    }

    @Override
    public void onUpdate()  {
        // Adds nothing to the base update.
        super.onUpdate();
    }

    @Override
    public Theme getContentView() {
        // Returns the toolbar theme, which getTheme obtains from the superclass content view.
        return getTheme();
    }
}
