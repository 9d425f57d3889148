package unnamed;

// A point along an edge: its start or its end.
public enum AnchorPoint {
    START, END
}
