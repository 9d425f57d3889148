/*
 * Three connection stages: not connected, connecting and connected.
 */
package unnamed;

public enum EngineConnectionState {
    NOT_CONNECTED, CONNECTING, CONNECTED
}
