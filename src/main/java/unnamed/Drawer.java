/*
 * Anything that renders itself onto the DrawTarget it is given.
 */
package unnamed;

public interface Drawer {
  void draw(DrawTarget target);
}
