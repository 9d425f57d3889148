/*
 * Pairs a library node with an index; getName asks the node each time, so it throws
 * NullPointerException when the node is null.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public class FileResult implements CoreNode {
   private final LibraryNode node;
   private final int index;

   public FileResult(LibraryNode node, int index) {
      this.node = node;
      this.index = index;
   }

   public LibraryNode getNode() {
      return this.node;
   }

   public int getIndex() {
      return this.index;
   }

   public String getName() {
      return this.node.getName();
   }
}
