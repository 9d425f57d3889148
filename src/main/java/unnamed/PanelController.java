/*
 * Keeps model nodes in the order they were added, duplicates included, and hands out a read-only
 * view that also shows later additions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PanelController {
    public void add(final ModelNode panel) {
        panels.add(panel);
    }

    public List<ModelNode> getPanels() {
        return Collections.unmodifiableList(panels);
    }

    private final List<ModelNode> panels = new ArrayList<>();
}
