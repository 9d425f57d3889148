/*
 * Objects implement checkInvariants, which reports a failed check by throwing
 * InvariantFailedException.
 */
package com.drarovan.ramona.core;

public interface ModelObject {
    void checkInvariants() throws InvariantFailedException;
}
