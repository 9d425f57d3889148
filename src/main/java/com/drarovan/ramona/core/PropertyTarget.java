package com.drarovan.ramona.core;

// What a binding writes the value of its expression to.
public interface PropertyTarget {
}
