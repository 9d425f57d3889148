package com.drarovan.flt.document.core.iface;

// An element of a device that a preset names by an id.
public interface PresetItem {
   String getPresetId();
}
