/*
 * Field description with a name, a numeric id, an owning SpecNode and a free-form attribute map.
 * Setting an attribute again replaces its value, and getAttribute returns null for an attribute
 * never set, since the map is a plain HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FieldDefinition {
   private final String name;
   private final int id;
   private final SpecNode owner;
   private final Map attributes = new HashMap();

   public FieldDefinition(String name, int id, SpecNode owner) {
      this.name = name;
      this.id = id;
      this.owner = owner;
   }

   public String getName() {
      return this.name;
   }

   public int getId() {
      return this.id;
   }

   public void setAttribute(String attribute, Object value) {
      this.attributes.put(attribute, value);
   }

   public Object getAttribute(String attribute) {
      return this.attributes.get(attribute);
   }
}
