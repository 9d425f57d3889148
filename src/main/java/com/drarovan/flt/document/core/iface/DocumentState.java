/*
 * Holds document-level state built around one Transport and one AudioEngine: tempo, recording,
 * engine connection, automation flags, loop, beat grid, link session tempo, and position texts for
 * display. The constructor bridges changes of the transport tempo to a plain list of
 * ChangeListeners. Engine activation and deactivation hand the shared connection property to the
 * engine and then report its current value to an optional callback. Nested holders (Arranger,
 * LoopSettings, Timeline, Grid, LinkSession) each own values created together with the document.
 * The Text fields are built from a supplier plus the observables that supplier reads, and their
 * formulas depend on fields declared before them.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.app.AudioEngine;
import com.drarovan.ramona.core.ActionValue;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.ObservableValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BeatGrid;
import unnamed.BeatTimeFormatter;
import unnamed.BooleanSetting;
import unnamed.ChangeEvent;
import unnamed.ChangeListener;
import unnamed.EngineCallback;
import unnamed.EngineConnectionState;
import unnamed.Loop;
import unnamed.MappedValue;
import unnamed.Rounding;
import unnamed.Transport;

public class DocumentState {
    public DocumentState(final AudioEngine engine) {
        this.engine = engine;
        transport.getTempo().addListener(() -> {
            // The event pairs this state with the tempo read when the transport fires, not a
            // cached value.
            final ChangeEvent event = new ChangeEvent(this, transport.getTempo().get());
            // Iterating over a copy lets a listener add or remove tempo listeners during
            // notification without a ConcurrentModificationException.
            for (final ChangeListener l : new ArrayList<>(tempoListeners))
                l.changed(event);
        });
    }

    /**
     * The document is its own main state, so this returns the same instance.
     */
    public DocumentState getMainState() {
        return this;
    }

    public Transport getTransport() {
        return transport;
    }

    public BooleanSetting isRecording() {
        return transport.getRecording();
    }

    public float getTempo() {
        return transport.getTempo().get();
    }

    /**
     * The list allows duplicates, so a listener added twice is notified twice per change.
     */
    public void addTempoListener(final ChangeListener listener) {
        tempoListeners.add(listener);
    }

    /**
     * Only the first matching entry is removed; a listener added twice needs two removals.
     */
    public void removeTempoListener(final ChangeListener listener) {
        tempoListeners.remove(listener);
    }

    public ObjectProperty<EngineConnectionState> getEngineConnectionState() {
        return connection;
    }

    /**
     * The callback runs after activate returns and receives whatever connection state activate
     * left behind; a null callback is skipped.
     */
    public void activateAudioEngine(final EngineCallback callback) {
        engine.activate(connection);
        if (callback != null)
            callback.finished(connection.get());
    }

    public void deactivateAudioEngine(final EngineCallback callback) {
        engine.deactivate(connection);
        if (callback != null)
            callback.finished(connection.get());
    }

    public BooleanValue getEngineReady() {
        return engineReady;
    }

    public BooleanValue getAutomationTouched() {
        return automationTouched;
    }

    public BooleanValue getAutomationOverrideActive() {
        return automationOverrideActive;
    }

    public Transport.Part getMetronome() {
        return metronome;
    }

    public Arranger getArranger() {
        return arranger;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public LinkSession getLinkSession() {
        return linkSession;
    }

    public ObservableValue<Double> getSyncTempo() {
        // Exposes the LinkSession's private tempo property directly; it starts at 120.0 and
        // changes through setTempo.
        return linkSession.tempo;
    }

    public ObservableValue<String> getBeatPositionText() {
        return beatPositionText;
    }

    public ObservableValue<String> getTimeText() {
        return timeText;
    }

    public ObservableValue<String> getTimeDetailText() {
        return timeDetailText;
    }

    public ObservableValue<String> getBarsText() {
        return barsText;
    }

    /**
     * Non-static so that its abort action can reach the outer automationOverrideActive flag.
     */
    public class Arranger {
        public LoopSettings getLoopSettings() {
            return loopSettings;
        }

        public ActionValue getAbortOverrideAction() {
            return abortOverride;
        }

        private final LoopSettings loopSettings = new LoopSettings();
        private final ActionValue abortOverride = new ActionValue("abort_automation_override",
          () -> automationOverrideActive.set(false));
    }

    public static class LoopSettings {
        public Loop getLoop() {
            return loop;
        }

        private final Loop loop = new Loop();
    }

    public static class Timeline {
        public Grid getGrid() {
            return grid;
        }

        private final Grid grid = new Grid();
    }

    public static class Grid {
        public BeatGrid getBeatGrid() {
            return beatGrid;
        }

        private final BeatGrid beatGrid = new BeatGrid(4, 4);
    }

    public static class LinkSession {
        public ObservableValue<Integer> getPeerCount() {
            return peerCount;
        }

        public void setTempo(final double value) {
            tempo.set(value);
        }

        private final ObjectProperty<Integer> peerCount = new ObjectProperty<>(0);
        private final ObjectProperty<Double> tempo = new ObjectProperty<>(120.0);
    }

    /**
     * String property computed by the supplier, with the observables it reads passed on as
     * sources.
     */
    private static class Text extends ObjectProperty<String> {
        Text(final java.util.function.Supplier<String> text, final ObservableValue<?>... sources) {
            super(text, sources);
        }
    }

    /**
     * Converts the position to seconds as position × 60 / tempo, so position 240 at tempo 120
     * gives 120 seconds.
     */
    private double seconds() {
        return transport.getPosition().get() * 60 / transport.getTempo().get();
    }

    private final AudioEngine engine;
    private final Transport transport = new Transport();
    private final List<ChangeListener> tempoListeners = new ArrayList<>();
    /**
     * Starts as NOT_CONNECTED until the engine updates it during activation.
     */
    private final ObjectProperty<EngineConnectionState> connection = new ObjectProperty<>(EngineConnectionState.NOT_CONNECTED);
    /**
     * True only while the connection state is CONNECTED.
     */
    private final BooleanValue engineReady = new MappedValue(connection, s -> s == EngineConnectionState.CONNECTED);
    private final BooleanValue automationTouched = new BooleanValue("automation_touched", false);
    private final BooleanValue automationOverrideActive = new BooleanValue("automation_override", false);
    private final Transport.Part metronome = new Transport.Part("metronome");
    private final Arranger arranger = new Arranger();
    private final Timeline timeline = new Timeline();
    private final LinkSession linkSession = new LinkSession();
    /**
     * Reads the timeline's grid, so timeline must be declared above this field; otherwise it would
     * still be null when this initializer runs.
     */
    private final BeatTimeFormatter beats = new BeatTimeFormatter(Rounding.REMAINDER, 2, false, timeline.getGrid().getBeatGrid());
    private final Text beatPositionText = new Text(() -> beats.format(transport.getPosition().get()), transport.getPosition());
    /**
     * The cast binds before the division, so 125.25 s gives 125 / 60 = 2 and 125 % 60 = 5, shown
     * as "2:05"; Locale.ENGLISH keeps the digits ASCII.
     */
    private final Text timeText = new Text(() -> String.format(Locale.ENGLISH, "%d:%02d", (int) seconds() / 60, (int) seconds() % 60),
      transport.getPosition(), transport.getTempo());
    /**
     * The millisecond part of the same time, so 125.25 s gives 125250 % 1000 = 250, shown as
     * "250".
     */
    private final Text timeDetailText = new Text(() -> String.format(Locale.ENGLISH, "%03d", (int) (seconds() * 1000) % 1000),
      transport.getPosition(), transport.getTempo());
    /**
     * The bar number is 1 plus the position divided by the bar length (beats per bar × beat
     * length), truncated, so position 9 with 4 beats of length 1 gives "bar 3"; only the position
     * is declared as a source.
     */
    private final Text barsText = new Text(() -> "bar " + (int) (1 + transport.getPosition().get()
      / (timeline.getGrid().getBeatGrid().getBeatsPerBar() * timeline.getGrid().getBeatGrid().getBeatLength())), transport.getPosition());
}
