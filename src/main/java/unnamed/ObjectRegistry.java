package unnamed;

// The objects of a document being read.
public interface ObjectRegistry {
}
