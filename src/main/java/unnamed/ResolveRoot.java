package unnamed;

// The root that paths are resolved from.
public interface ResolveRoot {
}
