/*
 * Field config with no members beyond a shared default instance.
 */
package unnamed;

public class PresetTagConfig implements FieldConfig {
   public static final PresetTagConfig DEFAULT = new PresetTagConfig();
}
