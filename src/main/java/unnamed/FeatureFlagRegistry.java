/*
 * Supplies the FeatureFlags object that answers flag queries.
 */
package unnamed;

public interface FeatureFlagRegistry {
   FeatureFlags getFeatureFlags();
}
