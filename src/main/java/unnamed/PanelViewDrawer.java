/*
 * Renders a PanelView by drawing its panel's copyable form onto the given target.
 */
package unnamed;

class PanelViewDrawer extends ViewDrawer {

  PanelViewDrawer(PanelView view) {
    this.outer = view;

  }

  @Override
  protected void render(DrawTarget target) {
    target.draw(outer.getPanel().asCopyableTarget());
  }

  final PanelView outer;
}
