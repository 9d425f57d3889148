package unnamed;

// Draws a view onto a target.
public interface Drawer {
  void draw(DrawTarget target);
}
