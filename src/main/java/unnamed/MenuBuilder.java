/*
 * Callback that fills the ContextMenu it is given with entries.
 */
package unnamed;

public interface MenuBuilder {
    void build(ContextMenu menu);
}
