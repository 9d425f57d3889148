package com.drarovan.flt.app;

import javax.swing.SwingUtilities;

import unnamed.DocumentSession;
import unnamed.DocumentView;
import unnamed.MainWindow;
import unnamed.ToolbarView;

/// The program's start: the session, then the main window on the document; closing it ends the session.
public class Main {
    public static void main(final String[] args) throws Exception {
        final Application application = Application.getInstance();
        application.start();
        final Thread sessionEnd = new Thread(application::endSession);
        Runtime.getRuntime().addShutdownHook(sessionEnd);
        final DocumentSession session = application.getSession();
        session.getState().activateAudioEngine(null);
        final DocumentView document = new DocumentView(session);
        SwingUtilities.invokeAndWait(() -> {
            final MainWindow window = MainWindow.open("Program " + Application.VERSION + " - " + session.getName(), () -> {
                Runtime.getRuntime().removeShutdownHook(sessionEnd);
                application.endSession();
                System.exit(0);
            });
            window.add(ToolbarView.create(document, window.getInteractions(), false));
        });
        System.out.println("Program " + Application.VERSION + " started; close the window to end the session");
    }
}
