/*
 * Static helpers that turn an owner node into its copyable target and produce a fresh expression.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

final class PanelHelper {
  private PanelHelper() {
  }

  static Object createNode(OwnerNode panel) {
    return panel.asCopyableTarget();
  }

  static Expression createExpression(OwnerNode panel) {
    return new Expression();
  }
}
