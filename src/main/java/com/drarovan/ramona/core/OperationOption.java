package com.drarovan.ramona.core;

// An option of an undoable operation.
public interface OperationOption {
}
