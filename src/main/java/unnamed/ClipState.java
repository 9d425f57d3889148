package unnamed;

// The state of an open dialog.
public interface ClipState {
}
