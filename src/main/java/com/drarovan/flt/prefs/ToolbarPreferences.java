/*
 * Eight toolbar visibility flags, each a BooleanValue with its own id and all defaulting to true.
 * Getters return the live objects, so toggle or set on them changes the preference and notifies
 * its listeners.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;

public class ToolbarPreferences {
    public BooleanValue getShowAutomationWrite() {
        return showAutomationWrite;
    }

    public BooleanValue getShowOverdub() {
        return showOverdub;
    }

    public BooleanValue getShowLauncherAutomationWrite() {
        return showLauncherAutomationWrite;
    }

    public BooleanValue getShowLauncherOverdub() {
        return showLauncherOverdub;
    }

    public BooleanValue getShowRecordAsTakes() {
        return showRecordAsTakes;
    }

    public BooleanValue getShowGroove() {
        return showGroove;
    }

    public BooleanValue getShowFill() {
        return showFill;
    }

    public BooleanValue getShowLoopLocators() {
        return showLoopLocators;
    }

    /**
     * Each id is the getter name in lower snake case without the get prefix, e.g. getShowFill uses
     * "show_fill".
     */
    private final BooleanValue showAutomationWrite = new BooleanValue("show_automation_write", true);
    private final BooleanValue showOverdub = new BooleanValue("show_overdub", true);
    private final BooleanValue showLauncherAutomationWrite = new BooleanValue("show_launcher_automation_write", true);
    private final BooleanValue showLauncherOverdub = new BooleanValue("show_launcher_overdub", true);
    private final BooleanValue showRecordAsTakes = new BooleanValue("show_record_as_takes", true);
    private final BooleanValue showGroove = new BooleanValue("show_groove", true);
    private final BooleanValue showFill = new BooleanValue("show_fill", true);
    private final BooleanValue showLoopLocators = new BooleanValue("show_loop_locators", true);
}
