package unnamed;

// What a drawer is created in.
public interface DrawContext {
}
