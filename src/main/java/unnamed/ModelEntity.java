/*
 * Entity contract: a list of bindings, plus a lookup that returns this when it matches the
 * requested type and null otherwise.
 */
package unnamed;

import java.util.List;

public interface ModelEntity
{
  default Object lookup(Class type)
  {
    return type.isInstance(this) ? this : null;
  }
  
  List getBindings();
}
