package com.drarovan.ramona.core;

// A model object whose properties its descriptor reaches by id.
public interface CoreRecord extends CoreObject
{
}
