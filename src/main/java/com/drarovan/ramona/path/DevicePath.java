/*
 * Records where a node sits below a root as a list of (role, index) steps. The of method builds
 * the steps by climbing from the target through getParent. The resolve method follows them down
 * again from a root through getChildren, and toString renders them for error messages.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ObjectQuery;

import java.util.ArrayList;
import java.util.List;

public final class DevicePath {

   private final List<String> roles;

   private final List<Integer> indices;

   private DevicePath(final List<String> roles, final List<Integer> indices) {
      this.roles = roles;
      this.indices = indices;
   }

   public static DevicePath of(final Object root, final ObjectQuery.Node target) {
      final List<String> roles = new ArrayList<>();
      final List<Integer> indices = new ArrayList<>();
      Object o = target;
      while (o != root) {
         // Every object up to root, which is compared by identity, must be a Node with a Node
         // parent; running out of parents before reaching root fails.
         if (!(o instanceof ObjectQuery.Node n) || !(n.getParent() instanceof ObjectQuery.Node p)) {
            throw new IllegalArgumentException(target + " is not below " + root);
         }
         // The first role whose children contain the object gives the step, and prepending keeps
         // the steps ordered from root to target.
         for (final String role : p.getRoles()) {
            final int index = p.getChildren(role).indexOf(o);
            if (index >= 0) {
               roles.add(0, role);
               indices.add(0, index);
               break;
            }
         }
         o = p;
      }
      return new DevicePath(roles, indices);
   }

   public Object resolve(final Object root, final Class type) throws PathLookupException {
      Object o = root;
      for (int i = 0; i < this.roles.size(); i++) {
         // A non-Node along the way has no children, so the size check fails at that step.
         final List children = o instanceof ObjectQuery.Node n ? n.getChildren(this.roles.get(i))
               : List.of();
         if (this.indices.get(i) >= children.size()) {
            throw new PathLookupException("no " + this + " below " + root);
         }
         o = children.get(this.indices.get(i));
      }
      if (!type.isInstance(o)) {
         throw new PathLookupException(this + " is not a " + type.getSimpleName());
      }
      return o;
   }

   /**
    * Renders the steps as, for example, "/a/0/b/2"; an empty path renders as an empty string.
    */
   @Override
   public String toString() {
      final StringBuilder s = new StringBuilder();
      for (int i = 0; i < this.roles.size(); i++) {
         s.append('/').append(this.roles.get(i)).append('/').append(this.indices.get(i));
      }
      return s.toString();
   }
}
