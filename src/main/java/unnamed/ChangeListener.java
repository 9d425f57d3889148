package unnamed;

// Told of a change, with a ChangeEvent.
public interface ChangeListener {
    void stateChanged(Object event);
}
