/*
 * Exposes feature switches as BooleanValue objects. Whether takes are available is read once from
 * the feature flags when this object is built.
 */
package com.drarovan.flt.app;

import com.drarovan.ramona.core.BooleanValue;

import unnamed.FeatureFlags;
import unnamed.FeatureLevel;

public class Features {
    public BooleanValue getTakesAvailable() {
        return takesAvailable;
    }

    private final FeatureFlags flags = new FeatureFlags("features");
    private final BooleanValue takesAvailable =
        new BooleanValue("takes", flags.isEnabled("takes", FeatureLevel.MAJOR, true, "Recording as takes"));
}
