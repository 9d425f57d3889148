/*
 * Evaluation scope for one node and one embedded flag; the count starts at 1, retain raises it,
 * and release returns true once it falls to zero so the owner can drop the entry.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.EvalScope;

// Reference-counted evaluation scope for a node's panel view

public class ViewEntry extends EvalScope {

  ViewEntry(ModelEntity node, boolean embedded) {
    this.node = node;
    this.embedded = embedded;

    refCount = 1;
  }

  public ModelEntity getNode() {
    return node;
  }

  public boolean isEmbedded() {
    return embedded;
  }

  public void retain() {
    assert Checks.check(refCount >= 0);
    ++refCount;
  }

  public boolean release() {
    assert Checks.check(refCount > 0);
    --refCount;
    return refCount == 0;
  }

  private final ModelEntity node;
  private final boolean embedded;

  private int refCount = 0;
}
