package unnamed;

// A reference to the type of a model object.
public interface TypeRef {
}
