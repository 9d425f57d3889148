package unnamed;

// Gives the feature flags of a module.
public interface FeatureFlagRegistry {
   FeatureFlags getFeatureFlags();
}
