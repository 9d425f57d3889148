package unnamed;

// A part of a module, set up in the same three passes as a descriptor under its own names.
public abstract class ModulePart extends SpecNode {
   public void initializeDefaults() {
      addDefaultValues();
   }

   public void connect() {
      resolve();
   }

   public void refresh() {
      complete();
   }
}
