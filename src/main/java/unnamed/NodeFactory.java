package unnamed;

import com.drarovan.ramona.core.PropertyTarget;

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

  private ModuleSpec moduleSpec;
}
