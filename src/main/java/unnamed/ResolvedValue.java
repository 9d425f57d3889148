package unnamed;

// The value that a resolved path names: its text.
public class ResolvedValue {
   private final String text;

   public ResolvedValue(String text) {
      this.text = text;
   }

   public String getText() {
      return this.text;
   }
}
