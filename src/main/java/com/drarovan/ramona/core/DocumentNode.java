package com.drarovan.ramona.core;

// A node of the document model: what a property of a model object refers to.
public interface DocumentNode
{
}
