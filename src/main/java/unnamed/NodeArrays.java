/*
 * Copies a node array into a new mutable ArrayList presized to the given capacity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class NodeArrays {
  private NodeArrays() {
  }

  static List<BindingNode> of(int capacity, BindingNode[] nodes) {
    List<BindingNode> list = new ArrayList<>(capacity);
    list.addAll(Arrays.asList(nodes));
    return list;
  }
}
