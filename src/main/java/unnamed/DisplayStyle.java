package unnamed;

// How an atom is drawn.
public enum DisplayStyle {
   NORMAL,
   MODULATION
}
