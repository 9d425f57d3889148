/*
 * ValueSlider variant created through a factory, with a setter for the inherited constrained flag.
 */
package unnamed;

public class TimeField extends ValueSlider {
    public static TimeField create() {
        return new TimeField();
    }

    public void setConstrained(final boolean constrained) {
        this.constrained = constrained;
    }
}
