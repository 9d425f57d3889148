/*
 * Supplies a list of items plus a display label and icon for each.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List<?> getItems();

    String getLabel(Object item);

    String getIcon(Object item);
}
