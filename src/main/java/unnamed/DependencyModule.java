/*
 * Registry module registered under the name float_core_enums.
 */
package unnamed;

public class DependencyModule extends RegistryModule {
   private static final String ENUMS = "float_core_enums";

   private DependencyModule() {
      super( ENUMS );
   }

   public static void register( ModuleRegistry registry ) {
      // Adds itself only when no module with that name exists yet, so repeated registration has no
      // further effect.
      if ( registry.getModule( ENUMS ) == null ) {
         registry.addModule( new DependencyModule() );
      }
   }
}
