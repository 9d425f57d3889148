package com.drarovan.ramona.core;

// Copies a node of the document model.
public class NodeCopier extends ObjectCopier
{
}
