/*
 * Gives access to settings and preferences; getInstance returns the Application singleton.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.prefs.Preferences;
import unnamed.Settings;

public interface AppContext {
    static AppContext getInstance() {
        return Application.getInstance();
    }

    Settings getSettings();

    Preferences getPreferences();
}
