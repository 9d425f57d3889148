package com.drarovan.ramona.core;

// The state of an open dialog.
public interface SessionState
{
}
