package com.drarovan.flt.app;

import com.drarovan.flt.prefs.Preferences;
import unnamed.ControlSurfaceEditorModule;
import unnamed.DocumentSession;
import unnamed.FloatCoreModule;
import unnamed.ModuleRegistry;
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

    /// The document: its outputs.
    public DocumentSession getSession() {
        return session;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public Preferences getPreferences() {
        return preferences;
    }

    private static Application instance;

    private final Settings settings = new Settings();
    private final Preferences preferences = new Preferences();
    private final DocumentSession session = new DocumentSession();
    private final Telemetry telemetry;
    private final ModuleRegistry modules = new ModuleRegistry();
    private long startTime;
}
