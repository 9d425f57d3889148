package com.drarovan.ramona.core;

// An object of the document model whose state can be checked.
public interface ModelObject {
    void checkInvariants() throws InvariantFailedException;
}
