package unnamed;

// Something that a connection atom can be connected to.
public interface Connectable {
   String getName();
}
