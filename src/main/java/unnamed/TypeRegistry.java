/*
 * Single shared registry holding a Types object whose mutable raw node list callers fill and read
 * directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TypeRegistry {
   public static final TypeRegistry INSTANCE = new TypeRegistry();
   private final Types types = new Types();

   public Types getTypes() {
      return types;
   }

   public static class Types {
      private final List nodeList = new ArrayList();

      public List getNodeList() {
         return nodeList;
      }
   }
}
