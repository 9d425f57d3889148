package unnamed;

// The kind of a view component.
public interface ViewComponentKind {
}
