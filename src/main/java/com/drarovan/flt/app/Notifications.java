/*
 * Collects error messages for the whole process. showError logs each message and queues it, and
 * takeErrors hands over everything queued so far and empties the queue. Both methods lock the
 * single instance, so no message is returned twice.
 */
package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class Notifications {
    public static Notifications getInstance() {
        return instance;
    }

    public synchronized void showError(final String message) {
        LOG.warning(message);
        errors.add(message);
    }

    public synchronized List<String> takeErrors() {
        final List<String> taken = new ArrayList<>(errors);
        errors.clear();
        return taken;
    }

    private static final Logger LOG = Logger.getLogger(Notifications.class.getName());
    private static final Notifications instance = new Notifications();

    private final List<String> errors = new ArrayList<>();
}
