package unnamed;

// The source and output index that an input is bound to.
public final class InputBinding {
   public InputBinding(InputSource source, int index) {
      this.source = source;
      this.index = index;
   }

   public final InputSource source;
   public final int index;
}
