package unnamed;

// The root of a tree of document nodes.
public interface NodeRoot extends ResolveRoot {
}
