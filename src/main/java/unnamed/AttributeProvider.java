/*
 * Lets callers visit named attributes one at a time, with a flag for embedded attributes.
 */
package unnamed;

import java.util.function.BiConsumer;

public interface AttributeProvider
{
  void forEachAttribute(boolean embedded, BiConsumer<String, Object> consumer);
}
