package unnamed;

// The settings of the field of clip tags.
public class ClipTagConfig implements FieldConfig {
   public static final ClipTagConfig DEFAULT = new ClipTagConfig();
}
