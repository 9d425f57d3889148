/*
 * Creates one FeatureFlags for the given module name at construction and returns that same
 * instance on every request.
 */
package unnamed;

public class ModuleFeatureFlagRegistry implements FeatureFlagRegistry {
   private final FeatureFlags featureFlags;

   public ModuleFeatureFlagRegistry( String module ) {
      featureFlags = new FeatureFlags( module );
   }

   @Override
   public FeatureFlags getFeatureFlags() {
      return featureFlags;
   }
}
