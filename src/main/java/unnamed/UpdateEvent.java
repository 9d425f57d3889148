package unnamed;

// The new value of a mapped input.
public class UpdateEvent {

    final double value;

    public UpdateEvent(double value) {
        this.value = value;
    }
}
