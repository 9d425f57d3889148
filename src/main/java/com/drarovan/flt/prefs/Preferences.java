package com.drarovan.flt.prefs;

// The user's preferences.
public class Preferences {
}
