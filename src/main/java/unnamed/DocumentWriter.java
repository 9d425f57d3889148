/*
 * Collects key/value pairs in insertion order; writing a key again replaces its value but keeps
 * its first position, and getValues returns a read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentWriter {
   private final Map values = new LinkedHashMap();

   public void put(String key, Object value) {
      this.values.put(key, value);
   }

   public Map getValues() {
      return Collections.unmodifiableMap(this.values);
   }
}
