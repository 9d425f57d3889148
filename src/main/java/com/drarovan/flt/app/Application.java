package com.drarovan.flt.app;

import unnamed.ControlSurfaceEditorModule;
import unnamed.DocumentSession;
import unnamed.FloatCoreModule;
import unnamed.ModuleRegistry;
import unnamed.ScreenList;
import unnamed.Settings;
import unnamed.TagSet;
import unnamed.Telemetry;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/// The application shell: the program's settings, services and document.
public class Application {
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

    private static final Logger LOG = Logger.getLogger(Application.class.getName());

    /// The document: its outputs.
    public DocumentSession getSession() {
        return session;
    }

    private static Application instance;

    private final Settings settings = new Settings();
    private final DocumentSession session = new DocumentSession();
    private final Telemetry telemetry;
    private final ModuleRegistry modules = new ModuleRegistry();
    private long startTime;
    private final TagSet clipTags = new TagSet();
    private final TagSet presetTags = new TagSet();
}
