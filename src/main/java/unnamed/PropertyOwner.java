package unnamed;

// A model object whose properties are reached by id.
public abstract class PropertyOwner extends CoreViewNode {
}
