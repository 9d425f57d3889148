package com.drarovan.ramona.core;

// A value read as an int.
public interface IntValue {
    int getInt();
}
