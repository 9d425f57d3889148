/*
 * Surface that draws one CopyableTarget object each time draw is called.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;

public interface DrawTarget {
  void draw(CopyableTarget object);
}
