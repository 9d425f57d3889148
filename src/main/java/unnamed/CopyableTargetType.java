package unnamed;

// The type of a copyable model object.
public interface CopyableTargetType {
}
