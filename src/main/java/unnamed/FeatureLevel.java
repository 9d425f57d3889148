package unnamed;

// How large the feature behind a flag is.
public enum FeatureLevel {
   MAJOR
}
