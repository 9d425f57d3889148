/*
 * Builds a panel view for an owner node: create calls init, then finishInit, then asserts isValid.
 * init prepares the base, stores the panel, sets a content node, binds a new factory's target to
 * an expression built from the panel, and installs that factory as the child.
 */
package unnamed;

public class PanelView extends PanelViewBase implements PanelViewSource {

  public static PanelView create(OwnerNode panel) {
    PanelView view = new PanelView();
    view.init(panel);
    view.finishInit();
    assert Checks.check(view.isValid());
    return view;
  }

  protected PanelView() {
  }

  protected final void init(OwnerNode panel) {
    super.prepare();

    setPanel(panel);

    NodeFactory factory = NodeFactory.create();
    setContentNode(PanelHelper.createNode(panel));
    factory.setModuleSpec(getRoot().getModuleSpec());

    setBinding(factory.getTarget(), PanelHelper.createExpression(panel));

    setChildren(NodeArrays.of(3, new BindingNode[]{factory}));
  }

  @Override
  protected Drawer createDrawer(DrawContext context, double x, double y, PointerEvent pointerEvent, int hitCount) {
    return new PanelViewDrawer(this);
  }

}
