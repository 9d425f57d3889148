package unnamed;

import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;

// Creates the nodes of a view for a module; what it creates is the target of the view's binding.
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

  // Takes the expression of the view's binding.
  @Override
  public void bind(Expression expression) {
    this.expression = expression;
  }

  private ModuleSpec moduleSpec;
  private Expression expression;
}
