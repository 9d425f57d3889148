package unnamed;

// The description of a model class that widgets show.
public abstract class WidgetNode extends SpecNode implements ParamNode, KindRefNode, RoleNode {
}
