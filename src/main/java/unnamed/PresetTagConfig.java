package unnamed;

// The settings of the field of preset tags.
public class PresetTagConfig implements FieldConfig {
   public static final PresetTagConfig DEFAULT = new PresetTagConfig();
}
