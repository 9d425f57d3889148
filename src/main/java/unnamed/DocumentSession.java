/*
 * Named session holding a DocumentState, its own track container and a list of output targets.
 * getOutputs and getTracks return the live objects, not copies, so callers add outputs or tracks
 * directly and every holder of the session sees the change.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentState;

import java.util.ArrayList;
import java.util.List;

public class DocumentSession {
    public DocumentSession(final String name, final DocumentState state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public DocumentState getState() {
        return state;
    }

    public List<OutputTarget> getOutputs() {
        return outputs;
    }

    public TrackContainer getTracks() {
        return tracks;
    }

    private final String name;
    private final DocumentState state;
    private final TrackContainer tracks = new TrackContainer(true);
    private final List<OutputTarget> outputs = new ArrayList<>();
}
