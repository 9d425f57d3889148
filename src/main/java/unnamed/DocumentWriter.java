package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Collects the named values of a document being saved; a DocumentReader reads them back.
public class DocumentWriter {
   private final Map values = new LinkedHashMap();

   public void put(String key, Object value) {
      this.values.put(key, value);
   }

   public Map getValues() {
      return Collections.unmodifiableMap(this.values);
   }
}
