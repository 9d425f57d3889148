/*
 * Immutable slash-joined path, built by appending names to the empty root.
 */
package unnamed;

public class ResolvedPath {
   public static final ResolvedPath EMPTY = new ResolvedPath("");
   private final String text;

   private ResolvedPath(String text) {
      this.text = text;
   }

   public ResolvedPath append(String name) {
      // The empty check avoids a leading slash: EMPTY.append("a") gives a, and appending b to that
      // gives a/b.
      return new ResolvedPath(this.text.isEmpty() ? name : this.text + "/" + name);
   }

   public ResolvedValue toValue() {
      return new ResolvedValue(this.text);
   }

   @Override
   public String toString() {
      return this.text;
   }
}
