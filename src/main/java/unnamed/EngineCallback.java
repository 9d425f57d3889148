package unnamed;

// Told when an audio engine request for a document has finished.
public interface EngineCallback {
    void finished(EngineConnectionState state);
}
