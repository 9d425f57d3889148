/*
 * Callback handed an EngineConnectionState through finished.
 */
package unnamed;

public interface EngineCallback {
    void finished(EngineConnectionState state);
}
