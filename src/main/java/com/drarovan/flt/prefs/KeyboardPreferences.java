/*
 * Groups keyboard-related settings as observable values, each created once with a fixed default.
 * Every getter returns the live object, so callers change a setting by setting or binding that
 * object.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;

import unnamed.KeyboardLayout;
import unnamed.NumberSetting;

public class KeyboardPreferences {
    public EnumSetting<KeyboardLayout> getLayoutValue() {
        return layout;
    }

    public ObjectProperty<Integer> getZoomLevel() {
        return zoomLevel;
    }

    public BooleanValue getShowSettings() {
        return showSettings;
    }

    public BooleanValue getTouchNoteOnQuantize() {
        return touchNoteOnQuantize;
    }

    public BooleanValue getTouchSlideQuantize() {
        return touchSlideQuantize;
    }

    public BooleanValue getSimulatePressure() {
        return simulatePressure;
    }

    public NumberSetting getMaxContactArea() {
        return maxContactArea;
    }

    public NumberSetting getMinContactArea() {
        return minContactArea;
    }

    public BooleanValue getPenNoteOnQuantize() {
        return penNoteOnQuantize;
    }

    public BooleanValue getPenSlideQuantize() {
        return penSlideQuantize;
    }

    /**
     * Default layout is PIANO; through EnumSetting its integer value is that constant's ordinal.
     */
    private final EnumSetting<KeyboardLayout> layout = new EnumSetting<>(KeyboardLayout.PIANO);
    /**
     * A plain property without an id string, unlike the BooleanValue settings; default 24.
     */
    private final ObjectProperty<Integer> zoomLevel = new ObjectProperty<>(24);
    private final BooleanValue showSettings = new BooleanValue("keyboard_show_settings", false);
    /**
     * Touch and pen settings come in matching pairs: note-on quantize defaults to true, slide
     * quantize to false.
     */
    private final BooleanValue touchNoteOnQuantize = new BooleanValue("touch_note_on_quantize", true);
    private final BooleanValue touchSlideQuantize = new BooleanValue("touch_slide_quantize", false);
    private final BooleanValue simulatePressure = new BooleanValue("simulate_pressure", false);
    /**
     * Defaults are 12000 for the maximum and 1000 for the minimum.
     */
    private final NumberSetting maxContactArea = new NumberSetting(12000);
    private final NumberSetting minContactArea = new NumberSetting(1000);
    private final BooleanValue penNoteOnQuantize = new BooleanValue("pen_note_on_quantize", true);
    private final BooleanValue penSlideQuantize = new BooleanValue("pen_slide_quantize", false);
}
