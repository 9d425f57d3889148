package com.drarovan.flt.app;

/// The program's start.
public class Main {
    public static void main(final String[] args) throws InterruptedException {
        final Application application = Application.getInstance();
        application.start();
        Runtime.getRuntime().addShutdownHook(new Thread(application::endSession));
        System.out.println("Program " + Application.VERSION + " started; stop it with Ctrl-C");
        Thread.currentThread().join();
    }
}
