package unnamed;

// The settings of the field of a preset category.
public class CategoryConfig implements FieldConfig {
   public static final CategoryConfig DEFAULT = new CategoryConfig();
}
