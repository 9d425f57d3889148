/*
 * Field config with no members beyond a shared DEFAULT instance.
 */
package unnamed;

public class ClipTagConfig implements FieldConfig {
   public static final ClipTagConfig DEFAULT = new ClipTagConfig();
}
