package unnamed;

// The type of a module's views, in all the roles a type plays; it has no instances of its own.
public class ModuleType extends WidgetType implements CopyableTargetType, TypeRef, ParamNode, KindRefNode, ModelObjectType {
  public static final ModuleType DEFAULT = new ModuleType();

  private ModuleType() {
    super("module", 0);
  }
}
