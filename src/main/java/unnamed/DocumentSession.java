package unnamed;

import java.util.ArrayList;
import java.util.List;

/// The application's document: its tracks and the outputs it offers.
public class DocumentSession {
    public List<OutputTarget> getOutputs() {
        return outputs;
    }

    public TrackContainer getTracks() {
        return tracks;
    }

    private final TrackContainer tracks = new TrackContainer(true);
    private final List<OutputTarget> outputs = new ArrayList<>();
}
