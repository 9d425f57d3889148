package unnamed;

// Whether the audio engine runs a document.
public enum EngineConnectionState {
    NOT_CONNECTED, CONNECTING, CONNECTED
}
