package unnamed;

// A view of a type of dialog.
public interface PadView {
}
