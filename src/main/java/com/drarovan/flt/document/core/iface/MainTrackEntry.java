package com.drarovan.flt.document.core.iface;

/**
 * An entry of a group's main track list: a track or a group.
 */
public interface MainTrackEntry {
}
