/*
 * Exposes the inherited copy as copyNode, typed as its argument.
 */
package com.drarovan.ramona.core;

public class NodeCopier extends ObjectCopier
{
    public <T> T copyNode(T node)
    {
        return copy(node);
    }
}
