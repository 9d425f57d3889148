/*
 * Keeps modules by name in insertion order. Adding a module also points it back at this registry
 * and logs its descriptor and part counts.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

public class ModuleRegistry {
   private static final Logger LOG = Logger.getLogger( ModuleRegistry.class.getName() );
   private final Map<String, RegistryModule> modules = new LinkedHashMap<>();

   public RegistryModule getModule( String name ) {
      return modules.get( name );
   }

   public void addModule( RegistryModule module ) {
      // A module with a name already present replaces the earlier one in the map.
      modules.put( module.getName(), module );
      module.setRegistry( this );
      LOG.info( "Module " + module.getName() + " added: " + module.getDescriptors().size() + " descriptors, "
            + module.getModules().size() + " parts" );
   }
}
