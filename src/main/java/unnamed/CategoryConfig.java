/*
 * Field configuration with a shared DEFAULT instance.
 */
package unnamed;

public class CategoryConfig implements FieldConfig {
   public static final CategoryConfig DEFAULT = new CategoryConfig();
}
