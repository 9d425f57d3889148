/*
 * Callback invoked when something should update itself.
 */
package unnamed;

public interface Refreshable {
    void onUpdate();
}
