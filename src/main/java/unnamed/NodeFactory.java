/*
 * Binding node that serves as its own property target. bind stores the given expression, a module
 * spec can be set, and getDescriptor returns null, so it reports no property descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;

public class NodeFactory extends BindingNode implements PropertyTarget {
  public static NodeFactory create() {
    return new NodeFactory();
  }

  public void setModuleSpec(ModuleSpec moduleSpec) {
    this.moduleSpec = moduleSpec;
  }

  public PropertyTarget getTarget() {
    return this;
  }

  @Override
  public PropertyDescriptor getDescriptor() {
    return null;
  }

  @Override
  public void bind(Expression expression) {
    this.expression = expression;
  }

  private ModuleSpec moduleSpec;
  private Expression expression;
}
