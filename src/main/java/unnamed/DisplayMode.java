package unnamed;

// What the buttons of a selector show.
public enum DisplayMode {
    ICONS_ONLY, TEXT_ONLY
}
