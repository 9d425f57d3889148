/*
 * Adapts ViewTransforms to java.util.function.Function, so expressions are transformed against the
 * parent binding and panel fixed at construction.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import java.util.function.Function;

// Applies ViewTransforms to an expression bound for the given panel.

class ViewFunction implements Function {
  ViewFunction(ViewRegistry owner, BindingNode parent, OwnerNode panel) {
    this.owner = owner;
    this.parent = parent;
    this.panel = panel;
  }

  public Expression transform(Expression expression) {
    return ViewTransforms.transform(parent, panel, expression);
  }

  /**
   * The raw argument is cast to Expression, so any other type fails with ClassCastException.
   */
  @Override
  public Object apply(Object o) {
    return transform((Expression) o);
  }

  final ViewRegistry owner;
  final BindingNode parent;
  final OwnerNode panel;
}
