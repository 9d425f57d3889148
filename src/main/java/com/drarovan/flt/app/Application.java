/*
 * Application singleton that owns the settings, preferences, tag sets, input devices, audio
 * engine, telemetry and the single document session. The constructor sets up telemetry and
 * registers modules. start records the start time and sends the startup reports, and endSession
 * reports the minutes elapsed since start.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.DocumentState;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.BooleanValue;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import unnamed.ControlSurfaceEditorModule;
import unnamed.DocumentSession;
import unnamed.FloatCoreModule;
import unnamed.ModuleRegistry;
import unnamed.ScreenList;
import unnamed.Settings;
import unnamed.TagSet;
import unnamed.Telemetry;

public class Application implements AppContext {
    public static final String VERSION = "1.0";

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized Application getInstance() {
        if (instance == null)
            instance = new Application();
        return instance;
    }

    /**
     * Field initializers run before this body, so settings already exists when telemetry receives
     * it.
     */
    private Application() {
        telemetry = new Telemetry(VERSION, settings);
        FloatCoreModule.register(modules);
        ControlSurfaceEditorModule.register(modules);
    }

    public void start() {
        startTime = System.currentTimeMillis();
        telemetry.start();
        telemetry.reportApplicationStart("unlicensed");
        telemetry.reportHeapUsage();
        telemetry.reportConnectedScreens(new ScreenList());
    }

    public void endSession() {
        // Milliseconds divided by 60000 give minutes as a double; for example, 90000 ms reports
        // 1.5.
        telemetry.reportSessionDuration((System.currentTimeMillis() - startTime) / 60000.);
    }

    public TagSet getClipTags() {
        return clipTags;
    }

    public TagSet getPresetTags() {
        return presetTags;
    }

    /**
     * Looks up key in the Messages resource bundle, fills its placeholders from arguments with
     * MessageFormat, and logs the result as severe. A missing key throws MissingResourceException.
     */
    public void showError(final Object source, final String key, final Object[] arguments) {
        LOG.severe(MessageFormat.format(ResourceBundle.getBundle("com.drarovan.flt.app.Messages").getString(key), arguments));
    }

    @Override
    public Preferences getPreferences() {
        return preferences;
    }

    public Features getFeatures() {
        return features;
    }

    public InputDevices getInputDevices() {
        return inputDevices;
    }

    public DocumentSession getSession() {
        return session;
    }

    public DocumentSession getSessionFor(final DocumentState state) {
        // Returns the session only if it holds this exact state instance, compared by identity;
        // otherwise returns null.
        return session.getState() == state ? session : null;
    }

    public BooleanValue getAudioEngineRunning() {
        return engine.getRunning();
    }

    public void terminateAudioEngine() {
        engine.terminate();
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    public void showDspPerformance() {
        // The load is multiplied by 100 and printed with no decimals, so 0.423 shows as 42%.
        LOG.info(String.format("DSP performance: engine %s, load %.0f%%",
            engine.getRunning().getBoolean() ? "running" : "stopped", engine.getDspLoad() * 100));
    }

    private static final Logger LOG = Logger.getLogger(Application.class.getName());
    private static Application instance;

    private final Settings settings = new Settings();
    private final Telemetry telemetry;
    private final ModuleRegistry modules = new ModuleRegistry();
    private long startTime;
    private final TagSet clipTags = new TagSet();
    private final TagSet presetTags = new TagSet();
    private final Preferences preferences = new Preferences();
    private final Features features = new Features();
    private final InputDevices inputDevices = new InputDevices();
    private final AudioEngine engine = new AudioEngine();
    /**
     * Declared after engine, so the engine already exists when it is passed to the session's
     * DocumentState.
     */
    private final DocumentSession session = new DocumentSession("Untitled", new DocumentState(engine));
}
