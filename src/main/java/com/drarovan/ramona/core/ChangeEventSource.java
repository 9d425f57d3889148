package com.drarovan.ramona.core;

// A property that tells of its changes.
public interface ChangeEventSource extends PropertyTarget {
}
