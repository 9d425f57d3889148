/*
 * Callback through which an owner is given its destination atom.
 */
package com.drarovan.flt.document.core.master.device;

public interface DestinationOwner {
   void setDestination(AbstractDestinationAtom destination);
}
