/*
 * Marker interface adding nothing beyond PropertyTarget.
 */
package com.drarovan.ramona.core;

public interface ChangeEventSource extends PropertyTarget {
}
