/*
 * activate sets running and steps a connection through CONNECTING to CONNECTED; terminate clears
 * running and deactivates each tracked connection.
 */
package com.drarovan.flt.app;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObjectProperty;

import java.util.ArrayList;
import java.util.List;

import unnamed.EngineConnectionState;

// Stands in for the audio engine process: whether it runs, and the documents it is connected to.
// Connecting is immediate; no audio is processed.
public class AudioEngine {
    public BooleanValue getRunning() {
        return running;
    }

    public void activate(final ObjectProperty<EngineConnectionState> connection) {
        running.set(true);
        connection.set(EngineConnectionState.CONNECTING);
        connections.add(connection);
        connection.set(EngineConnectionState.CONNECTED);
    }

    public void deactivate(final ObjectProperty<EngineConnectionState> connection) {
        connections.remove(connection);
        connection.set(EngineConnectionState.NOT_CONNECTED);
    }

    public void terminate() {
        running.set(false);
        for (final ObjectProperty<EngineConnectionState> connection : new ArrayList<>(connections))
            deactivate(connection);
    }

    public double getDspLoad() {
        return 0;
    }

    private final BooleanValue running = new BooleanValue("audio_engine_running", false);
    private final List<ObjectProperty<EngineConnectionState>> connections = new ArrayList<>();
}
