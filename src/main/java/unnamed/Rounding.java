package unnamed;

// How the last field of a formatted time is rounded: REMAINDER cuts the rest off.
public enum Rounding {
    REMAINDER
}
