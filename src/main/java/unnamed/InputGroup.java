package unnamed;

// The kind of input a click belongs to: plain selection, or with the menu modifier held.
public enum InputGroup {
    SELECTION, MENU
}
