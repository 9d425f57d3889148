package unnamed;

import com.drarovan.flt.document.core.iface.DocumentState;

// An open document: its name and its state.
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

    private final String name;
    private final DocumentState state;
}
