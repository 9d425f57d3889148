package unnamed;

// The type of a module's views, in all the roles a type plays.
public enum ModuleType implements CopyableTargetType, WidgetType, TypeRef, ParamNode, KindRefNode, ModelObjectType {
  DEFAULT
}
