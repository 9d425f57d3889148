/*
 * Starts the application and prepares the session with one audio track and one instrument track.
 * It then builds the main window on the Swing event thread. The session end is reported once: by
 * the shutdown hook if the JVM exits by some other route, or by the window's close action, which
 * removes the hook before reporting and exiting.
 */
package com.drarovan.flt.app;

import javax.swing.SwingUtilities;

import unnamed.DocumentSession;
import unnamed.DocumentView;
import unnamed.LaneContainer;
import unnamed.MainWindow;
import unnamed.NoteEditorPanel2;
import unnamed.PanelController;
import unnamed.ProjectModel;
import unnamed.ToolbarView;
import unnamed.TrackHost;
import unnamed.TrackLane;

public class Main {
    public static void main(final String[] args) throws Exception {
        final Application application = Application.getInstance();
        application.start();
        final Thread sessionEnd = new Thread(application::endSession);
        // Registered right after start, so the session end is reported even if startup fails later
        // on.
        Runtime.getRuntime().addShutdownHook(sessionEnd);
        final DocumentSession session = application.getSession();
        session.getState().activateAudioEngine(null);
        session.getTracks().addTrack("audio", false);
        session.getTracks().addTrack("instrument", false);
        final DocumentView document = new DocumentView(session);
        // invokeAndWait blocks main until the window is fully built, so the startup message prints
        // only after the window exists.
        SwingUtilities.invokeAndWait(() -> {
            final MainWindow window = MainWindow.open("Program " + Application.VERSION + " - " + session.getName(), () -> {
                Runtime.getRuntime().removeShutdownHook(sessionEnd);
                application.endSession();
                System.exit(0);
            });
            window.add(ToolbarView.create(document, window.getInteractions(), false));
            final LaneContainer lanes = new LaneContainer();
            TrackLane.create(new TrackHost(session.getTracks()), lanes);
            session.getTracks().addListener(lanes::refresh);
            window.add(lanes);
            window.add(NoteEditorPanel2.create(ProjectModel.create(session.getTracks()), new PanelController()));
        });
        System.out.println("Program " + Application.VERSION + " started; close the window to end the session");
    }
}
