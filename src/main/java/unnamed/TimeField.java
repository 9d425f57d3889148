package unnamed;

// A time in beats, shown as bars, beats and sixteenths by its formatter.
public class TimeField extends ValueSlider {
    public static TimeField create() {
        return new TimeField();
    }

    /// Whether values set are kept within the range.
    public void setConstrained(final boolean constrained) {
        this.constrained = constrained;
    }
}
