package com.drarovan.ramona.core;

// An object of the core model that a reference property holds.
public interface CoreNode
{
}
