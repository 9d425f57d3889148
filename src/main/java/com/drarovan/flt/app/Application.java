package com.drarovan.flt.app;

import unnamed.ControlSurfaceEditorModule;
import unnamed.DocumentSession;
import unnamed.FloatCoreModule;
import unnamed.ModuleRegistry;
import com.drarovan.flt.document.core.iface.DocumentState;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.BooleanValue;

import java.util.logging.Logger;

import unnamed.ScreenList;
import unnamed.Settings;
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

    @Override
    public Settings getSettings() {
        return settings;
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
    private final Preferences preferences = new Preferences();
    private final Features features = new Features();
    private final InputDevices inputDevices = new InputDevices();
    private final AudioEngine engine = new AudioEngine();
    private final DocumentSession session = new DocumentSession("Untitled", new DocumentState(engine));
}
