/*
 * Single widget type named "module" with id 0; the constructor is private, so DEFAULT is the only
 * instance.
 */
package unnamed;

public class ModuleType extends WidgetType implements CopyableTargetType, TypeRef, ParamNode, KindRefNode, ModelObjectType {
  public static final ModuleType DEFAULT = new ModuleType();

  private ModuleType() {
    super("module", 0);
  }
}
