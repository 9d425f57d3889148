package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Lists of nodes.
final class NodeArrays {
  private NodeArrays() {
  }

  /// A list of the nodes, with room for the given number.
  static List<BindingNode> of(int capacity, BindingNode[] nodes) {
    List<BindingNode> list = new ArrayList<>(capacity);
    list.addAll(Arrays.asList(nodes));
    return list;
  }
}
