package com.drarovan.ramona.core;

// A model object that can be copied and whose properties a descriptor reaches by id.
public interface CopyableTarget
{
}
