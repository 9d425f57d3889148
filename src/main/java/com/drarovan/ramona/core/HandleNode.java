package com.drarovan.ramona.core;

// A model object that can be handed on as a handle.
public interface HandleNode
{
}
