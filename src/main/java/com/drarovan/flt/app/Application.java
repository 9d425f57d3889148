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

/// The application shell: the program's settings, services and document.
public class Application implements AppContext {
    public static final String VERSION = "1.0";

    public static synchronized Application getInstance() {
        if (instance == null)
            instance = new Application();
        return instance;
    }

    private Application() {
        telemetry = new Telemetry(VERSION, settings);
        FloatCoreModule.register(modules);
        ControlSurfaceEditorModule.register(modules);
    }

    /// Starts the session: telemetry and its first reports.
    public void start() {
        startTime = System.currentTimeMillis();
        telemetry.start();
        telemetry.reportApplicationStart("unlicensed");
        telemetry.reportHeapUsage();
        telemetry.reportConnectedScreens(new ScreenList());
    }

    /// Ends the session: reports its duration in minutes, which writes the day's report.
    public void endSession() {
        telemetry.reportSessionDuration((System.currentTimeMillis() - startTime) / 60000.);
    }

    /// The clip tags offered in the tag fields.
    public TagSet getClipTags() {
        return clipTags;
    }

    /// The preset tags offered in the tag fields.
    public TagSet getPresetTags() {
        return presetTags;
    }

    /// Reports an error to the user: the message of the key, with its arguments.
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

    /// The open document.
    public DocumentSession getSession() {
        return session;
    }

    /// The session of the document whose state this is, or null.
    public DocumentSession getSessionFor(final DocumentState state) {
        return session.getState() == state ? session : null;
    }

    public BooleanValue getAudioEngineRunning() {
        return engine.getRunning();
    }

    /// Ends the audio engine process; the documents it ran are disconnected.
    public void terminateAudioEngine() {
        engine.terminate();
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    /// Reports how busy the audio engine is.
    public void showDspPerformance() {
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
    private final DocumentSession session = new DocumentSession("Untitled", new DocumentState(engine));
}
