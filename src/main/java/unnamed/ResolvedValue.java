/*
 * Immutable holder for the text of a resolved path.
 */
package unnamed;

public class ResolvedValue {
   private final String text;

   public ResolvedValue(String text) {
      this.text = text;
   }

   public String getText() {
      return this.text;
   }
}
