package unnamed;

// What a path is resolved against.
public interface ResolveContext {
}
