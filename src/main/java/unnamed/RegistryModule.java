/*
 * Named registry unit that collects spec descriptors and module parts in insertion order, and
 * links to its owning registry and an optional enums module. The lists are exposed read-only, so
 * only this class and its subclasses can add to them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RegistryModule {
   private final String name;
   private final List<SpecNode> descriptors = new ArrayList<>();
   private final List<ModulePart> modules = new ArrayList<>();
   private ModuleRegistry registry;
   private RegistryModule enumsModule;

   protected RegistryModule( String name ) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   protected void addDescriptor( SpecNode descriptor ) {
      descriptors.add( descriptor );
   }

   public List<SpecNode> getDescriptors() {
      return Collections.unmodifiableList( descriptors );
   }

   protected void addModule( ModulePart module ) {
      modules.add( module );
   }

   public List<ModulePart> getModules() {
      return Collections.unmodifiableList( modules );
   }

   public ModuleRegistry getRegistry() {
      return registry;
   }

   /**
    * Package-visible so the registry side can assign it; until then getRegistry returns null.
    */
   void setRegistry( ModuleRegistry registry ) {
      this.registry = registry;
   }

   public RegistryModule getEnumsModule() {
      return enumsModule;
   }

   /**
    * Null until a subclass sets it.
    */
   protected void setEnumsModule( RegistryModule enumsModule ) {
      this.enumsModule = enumsModule;
   }
}
