/*
 * Drawer whose final draw method always passes the target to the subclass render.
 */
package unnamed;

public abstract class ViewDrawer implements Drawer {
  @Override
  public final void draw(DrawTarget target) {
    render(target);
  }

  protected abstract void render(DrawTarget target);
}
