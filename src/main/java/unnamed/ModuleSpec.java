package unnamed;

// The module that the nodes of a view are created for.
public interface ModuleSpec {
}
