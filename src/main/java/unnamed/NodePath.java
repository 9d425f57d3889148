/*
 * Indexed sequence of string path segments, read by size and by position.
 */
package unnamed;

public interface NodePath {
   int size();

   String get(int index);
}
