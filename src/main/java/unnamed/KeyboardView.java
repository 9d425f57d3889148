/*
 * Gives read and write access to a KeyboardLayout through a getter and setter.
 */
package unnamed;

public interface KeyboardView {
    KeyboardLayout getKeyboardLayout();

    void setKeyboardLayout(KeyboardLayout layout);
}
