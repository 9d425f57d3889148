/*
 * Observable text combining a status string with a peer count, for example "Connected (3 peers)".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentState;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.ObservableValue;

final class SyncStatusText extends ObjectProperty<String> implements TextValue {
    private SyncStatusText(final ObservableValue<String> status, final ObservableValue<Integer> peers) {
        // The supplier reads both values each time it runs, and status and peers are passed to the
        // superclass along with it.
        super(() -> status.get() + " (" + peers.get() + " peers)", status, peers);
    }

    static SyncStatusText create(final ObservableValue<String> status, final DocumentState state) {
        // The peer count comes from the document state's link session.
        return new SyncStatusText(status, state.getLinkSession().getPeerCount());
    }
}
