package unnamed;

// Fills a menu when it opens.
public interface MenuBuilder {
    void build(ContextMenu menu);
}
