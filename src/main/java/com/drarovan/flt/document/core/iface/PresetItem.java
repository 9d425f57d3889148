/*
 * Implemented by nodes that carry a preset identifier string.
 */
package com.drarovan.flt.document.core.iface;

public interface PresetItem {
   String getPresetId();
}
