package unnamed;

// The path of a tree node: the names of its segments, from the top.
public interface NodePath {
   int size();

   String get(int index);
}
