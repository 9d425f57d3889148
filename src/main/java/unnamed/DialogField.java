/*
 * Base for dialog fields holding a key and a FieldConfig; only the key is exposed to callers.
 */
package unnamed;

public abstract class DialogField {
   private final String key;
   private final FieldConfig config;

   protected DialogField(String key, FieldConfig config) {
      this.key = key;
      this.config = config;
   }

   public String getKey() {
      return this.key;
   }
}
