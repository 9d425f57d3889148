package unnamed;

// The unit a parameter value is shown in.
public enum Unit {
    NONE("");

    Unit(final String suffix) {
        this.suffix = suffix;
    }

    final String suffix;
}
