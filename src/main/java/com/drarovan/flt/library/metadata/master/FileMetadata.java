/*
 * Node wrapping a metadata map; getValues returns a read-only view of that same map, so changes
 * made through the constructor's argument still show.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.CoreNode;

import java.util.Collections;
import java.util.Map;

public class FileMetadata implements CoreNode {
   private final Map values;

   public FileMetadata(Map values) {
      this.values = values;
   }

   public Map getValues() {
      return Collections.unmodifiableMap(this.values);
   }
}
