/*
 * Walks object trees built from Node objects: findAll collects matching descendants in pre-order,
 * and findAncestor climbs parents.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

public final class ObjectQuery {

   public interface Node {

      Object getParent();

      String[] getRoles();

      List getChildren(String role);
   }

   private ObjectQuery() {
   }

   public static List findAll(final Object root, final Class type, final String role) {
      final List result = new ArrayList();
      if (root instanceof Node node) {
         for (final String r : node.getRoles()) {
            if (role == null || role.equals(r)) {
               for (final Object child : node.getChildren(r)) {
                  if (type.isInstance(child)) {
                     result.add(child);
                  }
                  // The recursive call passes a null role, so the role filter applies only to the
                  // root's children and deeper levels search every role.
                  result.addAll(findAll(child, type, null));
               }
            }
         }
      }
      return result;
   }

   public static Object findAncestor(final Object node, final Class type) {
      // Starts from the parent, so the node itself is never returned.
      Object o = node instanceof Node n ? n.getParent() : null;
      while (o != null && !type.isInstance(o)) {
         o = o instanceof Node n ? n.getParent() : null;
      }
      return o;
   }
}
