/*
 * Feature switches for one module, each looked up in the Java system properties on every query.
 */
package unnamed;

public class FeatureFlags {
   private final String module;

   public FeatureFlags( String module ) {
      this.module = module;
   }

   /**
    * Absent property means the default; otherwise Boolean.parseBoolean enables only "true" in any
    * case, so module "ui", flag "grid" with ui.grid=yes gives false. level and description do not
    * affect the result.
    */
   public boolean isEnabled( String flag, FeatureLevel level, boolean defaultValue, String description ) {
      String value = System.getProperty( module + "." + flag );
      return value == null ? defaultValue : Boolean.parseBoolean( value );
   }
}
