package unnamed;

// What float_core needs registered before it: the float_core_enums module.
public class DependencyModule extends RegistryModule {
   private static final String ENUMS = "float_core_enums";

   private DependencyModule() {
      super( ENUMS );
   }

   public static void register( ModuleRegistry registry ) {
      if ( registry.getModule( ENUMS ) == null ) {
         registry.addModule( new DependencyModule() );
      }
   }
}
