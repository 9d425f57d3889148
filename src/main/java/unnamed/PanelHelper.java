package unnamed;

import com.drarovan.ramona.expression.Expression;

// The parts of a panel's view: the content it shows, and the expression that binds the view to it.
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
