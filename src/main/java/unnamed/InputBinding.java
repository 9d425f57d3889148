/*
 * Immutable pairing of an input source with an index.
 */
package unnamed;

public final class InputBinding {
   public InputBinding(InputSource source, int index) {
      this.source = source;
      this.index = index;
   }

   public final InputSource source;
   public final int index;
}
