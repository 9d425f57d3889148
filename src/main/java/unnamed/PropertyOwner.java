package unnamed;

// A model object whose properties are reached by id.
public interface PropertyOwner {
}
