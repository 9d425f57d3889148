package unnamed;

import java.util.ArrayList;
import java.util.List;

/// The application's document: the outputs it offers.
public class DocumentSession {
    public List<OutputTarget> getOutputs() {
        return outputs;
    }

    private final List<OutputTarget> outputs = new ArrayList<>();
}
