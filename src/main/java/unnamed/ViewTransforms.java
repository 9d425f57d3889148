/*
 * Non-instantiable helper whose transform returns the given expression unchanged and ignores the
 * parent and panel.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

final class ViewTransforms
{
  static Expression transform(BindingNode parent, OwnerNode panel, Expression expression)
  {
    return expression;
  }
  
  private ViewTransforms()
  {
  }
}
