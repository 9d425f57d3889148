package unnamed;

// The kinds of output a selector may list.
public enum OutputKind {
   AUDIO,
   NOTE
}
