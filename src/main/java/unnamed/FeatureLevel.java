/*
 * Importance levels for feature flags; MAJOR is the only one.
 */
package unnamed;

public enum FeatureLevel {
   MAJOR
}
