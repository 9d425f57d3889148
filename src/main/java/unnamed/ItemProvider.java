package unnamed;

import java.util.List;

// The items a selector offers, with their labels and icons.
public interface ItemProvider {
    List<?> getItems();

    String getLabel(Object item);

    String getIcon(Object item);
}
