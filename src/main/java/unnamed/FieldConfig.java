package unnamed;

// The settings of a dialog field.
public interface FieldConfig {
}
