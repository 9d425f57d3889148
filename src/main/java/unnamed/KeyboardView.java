package unnamed;

// A view that shows a keyboard in a layout.
public interface KeyboardView {
    KeyboardLayout getKeyboardLayout();

    void setKeyboardLayout(KeyboardLayout layout);
}
