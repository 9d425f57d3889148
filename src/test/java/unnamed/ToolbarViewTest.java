/*
 * Drives the toolbar of the application session by clicking its widgets and checks that transport,
 * sync, automation and track state follow, and that the toolbar shows that state back. Widgets are
 * located by a breadth-first search of the toolbar's widget tree, mostly by icon file name, so
 * tests don't depend on layout positions. Each test starts with the audio engine activated and a
 * new toolbar, and afterwards disposes it, stops the transport and puts sync back to disabled MIDI
 * clock, so the next test starts from the same transport and sync state.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentState;
import com.drarovan.flt.prefs.SyncMode;
import com.drarovan.flt.prefs.SyncPreferences;
import com.drarovan.ramona.core.CopyableTarget;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ToolbarViewTest {
    private final Application app = Application.getInstance();
    private final DocumentState state = app.getSession().getState();
    private final Transport transport = state.getTransport();
    private final SyncPreferences sync = app.getPreferences().getSyncPreferences();
    private ToolbarView toolbar;

    @BeforeEach
    void open() {
        // Activated before the toolbar is built, so it opens with the transport shown rather than
        // the activate button.
        state.activateAudioEngine(null);
        toolbar = ToolbarView.create(new DocumentView(app.getSession()), new WindowInteractions(() -> { }), false);
    }

    @AfterEach
    void close() {
        toolbar.dispose();
        transport.stop();
        sync.getEnabled().set(false);
        sync.getMode().set(SyncMode.MIDI_CLOCK_BEAT);
    }

    @Test
    void clicksChangeTheTransportAndTheToolbarShowsIt() {
        final ToggleButton play = button("transport_play.svg");
        click(play);
        assertTrue(transport.getPlaying().getBoolean());
        // The play button's selected state mirrors the transport, so stopping clears it below.
        assertTrue(play.selectedProperty().get());
        click(this.<IconButton>button("transport_stop.svg"));
        assertFalse(transport.getPlaying().getBoolean());
        assertFalse(play.selectedProperty().get());

        final ToggleButton overdub = button("overdub.svg");
        // The coloured bar is the first inset with a fill colour whose parent is a
        // DecoratedWidget; while recording its fill becomes the palette's recording background.
        final Inset bar = (Inset) find(w -> w instanceof Inset && ((Inset) w).fillColor.get() != null && w.getParent() instanceof DecoratedWidget);
        // Overdub stays disabled until recording is on.
        assertFalse(overdub.enabledProperty().get());
        click(button("transport_record.svg"));
        assertTrue(transport.getRecording().getBoolean());
        assertTrue(overdub.enabledProperty().get());
        assertSame(toolbar.getPalette().getRecordingBackground(), bar.fillColor.get());
        click(overdub);
        assertTrue(transport.getOverdub().getBoolean());
        click(overdub);

        final Loop loop = state.getArranger().getLoopSettings().getLoop();
        // Each pair is an icon and the boolean value its button toggles; a click must invert the
        // value, and the second click restores it before the next pair.
        for (final Object[] flip : new Object[][]{{"loop.svg", loop.getEnabled()}, {"punch_in.svg", transport.getPunchIn()},
          {"punch_out.svg", transport.getPunchOut()}, {"metronome.svg", state.getMetronome().getEnabled()},
          {"groove.svg", transport.getGroove().getEnabled()}, {"fill.svg", transport.getFill()}}) {
            final com.drarovan.ramona.core.BooleanValue value = (com.drarovan.ramona.core.BooleanValue) flip[1];
            final boolean before = value.getBoolean();
            click(this.<IconButton>button((String) flip[0]));
            assertEquals(!before, value.getBoolean(), (String) flip[0]);
            click(this.<IconButton>button((String) flip[0]));
        }

        // The buttons register the model values as their controller mapping targets.
        assertSame(transport.getPlayAction(), ControllerMappings.getTarget(play));
        assertSame(transport.getRecording(), ControllerMappings.getTarget(this.<IconButton>button("transport_record.svg")));
        assertSame(loop.getEnabled(), ControllerMappings.getTarget(this.<IconButton>button("loop.svg")));
    }

    @Test
    void withoutTheEngineTheActivateButtonShowsAndTheTransportMenuReachesTheEngine() {
        // The stack whose first child is an icon button holds the activate button at index 0 and
        // the transport at index 1.
        final StackPanel transportOrActivate = (StackPanel) find(w -> w instanceof StackPanel && w.getChildren().get(0) instanceof IconButton);
        final IconButton activate = (IconButton) transportOrActivate.getChildren().get(0);
        assertSame(transportOrActivate.getChildren().get(1), transportOrActivate.getSelected());
        assertFalse(activate.enabledProperty().get());

        final ContextMenu menu = contextMenu();
        // Items 1 and 2 of the menu are taken by position; only item 2 is clicked, and that stops
        // the engine.
        final IconButton deactivate = (IconButton) menu.getItems().get(1);
        final IconButton terminate = (IconButton) menu.getItems().get(2);
        assertTrue(deactivate.enabledProperty().get());
        click(terminate);
        assertFalse(app.getAudioEngineRunning().getBoolean());
        assertEquals(EngineConnectionState.NOT_CONNECTED, state.getEngineConnectionState().get());
        assertFalse(deactivate.enabledProperty().get());
        assertFalse(terminate.enabledProperty().get());
        // With the engine gone the stack switches to the activate button, and the play and record
        // buttons disable.
        assertSame(activate, transportOrActivate.getSelected());
        assertFalse(this.<IconButton>button("transport_play.svg").enabledProperty().get());
        assertFalse(this.<IconButton>button("transport_record.svg").enabledProperty().get());

        click(activate);
        assertEquals(EngineConnectionState.CONNECTED, state.getEngineConnectionState().get());
        assertTrue(app.getAudioEngineRunning().getBoolean());
        assertTrue(this.<IconButton>button("transport_play.svg").enabledProperty().get());
    }

    @Test
    void syncModeDecidesWhatShowsAndWhatIsEnabled() {
        final ToggleButton midi = button("transport_midi_slave.svg");
        final Widget link = this.<IconButton>button("ableton_link.svg").getParent();
        // The tempo stack's index reflects the sync state: 0 while sync is off, 1 under MIDI
        // clock, 2 for the Link slider.
        final StackPanel tempo = (StackPanel) find(w -> w instanceof StackPanel && w.getChildren().get(0) instanceof NumberDisplay);
        final ToggleButton play = button("transport_play.svg");
        assertTrue(midi.visibleProperty().get());
        assertFalse(link.visibleProperty().get());
        assertEquals(0, tempo.getSelectedIndex());

        click(midi);
        assertTrue(sync.getEnabled().getBoolean());
        // While following MIDI clock, the toolbar disables play and stop.
        assertFalse(play.enabledProperty().get());
        assertFalse(this.<IconButton>button("transport_stop.svg").enabledProperty().get());
        assertEquals(1, tempo.getSelectedIndex());

        sync.getMode().set(SyncMode.ABLETON_LINK);
        assertFalse(midi.visibleProperty().get());
        assertTrue(link.visibleProperty().get());
        assertTrue(play.enabledProperty().get());
        assertEquals(2, tempo.getSelectedIndex());
        ((ValueSlider) tempo.getSelected()).setValue(98);
        // The slider writes the sync tempo, and it shows the transport tempo when that changes.
        assertEquals(98.0, state.getSyncTempo().get());
        transport.getTempo().set(130f);
        assertEquals(130.0, ((ValueSlider) tempo.getSelected()).getValue());
    }

    @Test
    void automationWriteShowsTouchedAutomationAndRecordFollowsThePreference() {
        final ToggleButton write = button("automation_write.svg");
        state.getAutomationTouched().set(true);
        // The indicator marks touched automation only while automation write is off.
        assertTrue(write.indicatorProperty().get());
        click(write);
        assertTrue(transport.getAutomationWrite().getBoolean());
        assertFalse(write.indicatorProperty().get());
        click(write);
        state.getAutomationTouched().set(false);

        final ToggleButton record = button("transport_record.svg");
        // A secondary click arms recording without starting playback.
        record.click(InputGroup.SELECTION, ClickType.SECONDARY);
        assertTrue(transport.getRecording().getBoolean());
        assertFalse(transport.getPlaying().getBoolean());
        click(record);
        // The first primary click turns recording off; the second turns it on and, unlike the
        // secondary click, starts playback too.
        click(record);
        assertTrue(transport.getPlaying().getBoolean());
    }

    @Test
    void theAddMenuAddsTracksThatTheLaneAndTheKeyboardPanelFollow() {
        final TrackContainer tracks = app.getSession().getTracks();
        final LaneContainer lanes = new LaneContainer();
        final TrackLane lane = TrackLane.create(new TrackHost(tracks), lanes);
        // The lane container only rebuilds on refresh, so it is tied to track changes here.
        tracks.addListener(lanes::refresh);
        final ProjectModel model = ProjectModel.create(tracks);
        // Counts are taken before adding, since the session may already hold tracks.
        final int headers = lane.getElements().size(), sources = model.getNoteSources().size();

        final ContextMenu add = ((MenuButton) find(w -> w instanceof MenuButton && "Add".equals(w.getChildren().get(0).getText()))).createMenu();
        for (final Widget item : add.getItems())
            click(item);
        // Item 1 is clicked a second time, giving the second instrument; four tracks are added in
        // all.
        click(add.getItems().get(1));
        final List<String> names = new ArrayList<>();
        for (final Object track : tracks.listTracks(false))
            names.add(((Track) track).getName());
        // Only the last four names are checked because the session may already hold tracks from
        // earlier tests.
        assertEquals(List.of("Audio 1", "Instrument 1", "Instrument 2", "Effect 1"), names.subList(names.size() - 4, names.size()));
        assertEquals(headers + 4, lane.getElements().size());
        // Only the two instrument tracks add note sources, and the newest comes last.
        assertEquals(sources + 2, model.getNoteSources().size());
        assertEquals("Instrument 2", model.getNoteSources().get(sources + 1).getName());
    }

    @Test
    void aPanelViewIsDrawnAsItsPanel() {
        final CopyableTarget shown = new CopyableTarget() { };
        final PanelView view = PanelView.create(new OwnerNode() {
            @Override
            public CopyableTarget asCopyableTarget() {
                return shown;
            }
        });
        final List<CopyableTarget> drawn = new ArrayList<>();
        assertTrue(view.isValid());
        // The drawer passes the panel returned by asCopyableTarget to the callback, once.
        view.createDrawer(null, 0, 0, null, 0).draw(drawn::add);
        assertEquals(List.of(shown), drawn);
        // 9.2 beats on a 4/4 grid lie past two whole bars, so the one-based position reads bar 3,
        // beat 2, first subdivision.
        assertEquals("3.2.1", new BeatTimeFormatter(Rounding.REMAINDER, 2, false, new BeatGrid(4, 4)).format(9.2));
    }

    private ContextMenu contextMenu() {
        // The bar is two levels above the first DecoratedWidget; it is given bounds so that the
        // point (10, 10) used below lies inside it.
        final Widget bar = find(w -> w instanceof DecoratedWidget).getParent().getParent();
        bar.setBounds(new Rectangle2D.Double(0, 0, 100, 100));
        final ContextMenu menu = new ContextMenu();
        toolbar.populateContextMenu(menu, 10, 10, ClickType.SECONDARY);
        return menu;
    }

    private static void click(final Widget widget) {
        // Fails the test unless the widget handles the click.
        assertTrue(widget.click(InputGroup.SELECTION, ClickType.PRIMARY));
    }

    @SuppressWarnings("unchecked")
    private <T extends IconButton> T button(final String icon) {
        return (T) find(w -> w instanceof IconButton && icon.equals(((IconButton) w).icon));
    }

    private Widget find(final Predicate<Widget> match) {
        // Breadth-first: children are appended to the list while it is walked, which is why an
        // index loop is used rather than an iterator.
        final List<Widget> all = new ArrayList<>(List.of(toolbar.getContainer()));
        for (int i = 0; i < all.size(); i++) {
            if (match.test(all.get(i)))
                return all.get(i);
            all.addAll(all.get(i).getChildren());
        }
        throw new AssertionError("not in the toolbar");
    }
}
