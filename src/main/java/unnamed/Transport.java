/*
 * Holds transport state as observable values: play, record and recording-mode flags, a groove
 * part, a fill latch, playhead positions, tempo, meter levels and sync status. play, stop and
 * restart only write these values. Each of them is also wrapped in an ActionValue paired with a
 * string key. Initial values: every flag false, positions 0.0, tempo 120, meter levels a
 * two-element array of zeros.
 */
package unnamed;

import com.drarovan.ramona.core.ActionValue;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;

public class Transport {
    public void play() {
        playing.set(true);
    }

    /**
     * Also turns recording off, so a later play() resumes playback without recording.
     */
    public void stop() {
        playing.set(false);
        recording.set(false);
    }

    /**
     * Position is set to zero before playing is set true. Recording is left as it was.
     */
    public void restart() {
        position.set(0.0);
        play();
    }

    public ActionValue getPlayAction() {
        return playAction;
    }

    public ActionValue getStopAction() {
        return stopAction;
    }

    public ActionValue getRestartAction() {
        return restartAction;
    }

    public BooleanValue getPlaying() {
        return playing;
    }

    public BooleanValue getRecording() {
        return recording;
    }

    public BooleanValue getOverdub() {
        return overdub;
    }

    public BooleanValue getAutomationWrite() {
        return automationWrite;
    }

    public BooleanValue getLauncherOverdub() {
        return launcherOverdub;
    }

    public BooleanValue getLauncherAutomationWrite() {
        return launcherAutomationWrite;
    }

    public BooleanValue getRecordAsTakes() {
        return recordAsTakes;
    }

    public BooleanValue getPunchIn() {
        return punchIn;
    }

    public BooleanValue getPunchOut() {
        return punchOut;
    }

    public Part getGroove() {
        return groove;
    }

    public LatchValue getFill() {
        return fill;
    }

    public ObjectProperty<Double> getPosition() {
        return position;
    }

    public ObjectProperty<Double> getOverviewPosition() {
        return overviewPosition;
    }

    public ObjectProperty<Float> getTempo() {
        return tempo;
    }

    public ObjectProperty<double[]> getMeterLevels() {
        return meterLevels;
    }

    public ObjectProperty<String> getSyncStatus() {
        return syncStatus;
    }

    /**
     * Wraps one LatchValue enabled flag, keyed by the given id and initially false.
     */
    public static class Part {
        public Part(final String id) {
            enabled = new LatchValue(id, false);
        }

        public LatchValue getEnabled() {
            return enabled;
        }

        private final LatchValue enabled;
    }

    private final BooleanValue playing = new BooleanValue("play", false);
    private final BooleanValue recording = new BooleanValue("record", false);
    private final BooleanValue overdub = new BooleanValue("overdub", false);
    private final BooleanValue automationWrite = new BooleanValue("automation_write", false);
    private final BooleanValue launcherOverdub = new BooleanValue("launcher_overdub", false);
    private final BooleanValue launcherAutomationWrite = new BooleanValue("launcher_automation_write", false);
    private final BooleanValue recordAsTakes = new BooleanValue("record_as_takes", false);
    private final BooleanValue punchIn = new BooleanValue("punch_in", false);
    private final BooleanValue punchOut = new BooleanValue("punch_out", false);
    private final Part groove = new Part("groove");
    private final LatchValue fill = new LatchValue("fill", false);
    private final ObjectProperty<Double> position = new ObjectProperty<>(0.0);
    private final ObjectProperty<Double> overviewPosition = new ObjectProperty<>(0.0);
    private final ObjectProperty<Float> tempo = new ObjectProperty<>(120f);
    private final ObjectProperty<double[]> meterLevels = new ObjectProperty<>(new double[2]);
    private final ObjectProperty<String> syncStatus = new ObjectProperty<>("");
    /**
     * Method references bind this instance, so each action runs play, stop or restart on this
     * Transport.
     */
    private final ActionValue playAction = new ActionValue("play", this::play);
    private final ActionValue stopAction = new ActionValue("stop", this::stop);
    private final ActionValue restartAction = new ActionValue("restart", this::restart);
}
