/*
 * Public entry points that each forward to one inherited SpecNode step: adding defaults,
 * resolving, or completing.
 */
package unnamed;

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
