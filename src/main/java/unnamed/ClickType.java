package unnamed;

// Which pointer button clicked.
public enum ClickType {
    PRIMARY, SECONDARY
}
