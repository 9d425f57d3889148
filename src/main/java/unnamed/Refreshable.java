package unnamed;

// A view that the display host updates before it draws.
public interface Refreshable {
    void onUpdate();
}
