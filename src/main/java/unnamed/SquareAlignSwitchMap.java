/*
 * Builds a table of case numbers indexed by ordinal; slots left unset stay 0.
 */
package unnamed;

// Maps SquareAlignment ordinals to switch case labels.
class SquareAlignSwitchMap {
    static final int[] SWITCH_MAP = new int[SquareAlignment.values().length];

    static {
        // Separate try blocks let a constant missing at run time leave its slot 0 without stopping
        // class loading.
        try {
            SWITCH_MAP[SquareAlignment.SQUARE_LEFT_ALIGNED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[SquareAlignment.SQUARE_RIGHT_ALIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
