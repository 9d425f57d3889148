package com.drarovan.ramona.core;

// A model object that can be the target of a binding.
public interface TargetNode
{
}
