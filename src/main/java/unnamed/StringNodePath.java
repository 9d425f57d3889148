/*
 * Immutable NodePath over string segments. of copies the array, so later edits to the caller's
 * array do not change the path.
 */
package unnamed;

public class StringNodePath implements NodePath {
   private final String[] segments;

   private StringNodePath(String[] segments) {
      this.segments = segments;
   }

   public static StringNodePath of(String[] segments) {
      return new StringNodePath(segments.clone());
   }

   @Override
   public int size() {
      return this.segments.length;
   }

   /**
    * An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
    */
   @Override
   public String get(int index) {
      return this.segments[index];
   }

   @Override
   public String toString() {
      // Joins the segments with "/", so {"a", "b"} prints as "a/b".
      return String.join("/", this.segments);
   }
}
