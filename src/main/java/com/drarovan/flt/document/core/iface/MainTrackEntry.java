/*
 * Marker interface that declares no members.
 */
package com.drarovan.flt.document.core.iface;

public interface MainTrackEntry {
}
