package com.drarovan.flt.document.core.master.device;

// An element that is told which of its destinations is connected (null when none is).
public interface DestinationOwner {
   void setDestination(AbstractDestinationAtom destination);
}
