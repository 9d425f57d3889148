/*
 * Model node for a module panel. It holds the grid size, help and embedded-view flags, active,
 * visible and enabled state, and links to related model objects. Each setter saves the old value,
 * stores the new one and passes both, with a numeric property id and a name, to this panel's own
 * PropertyListeners. The add and remove methods register listeners under those same ids. The
 * change* methods are aliases of the setters.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class ModulePanel extends ModelNode {
  ModelEntity panel;
  int widthInGridUnits;
  int heightInGridUnits;
  boolean helpView;
  boolean embeddedModuleView;
  boolean active;
  /**
   * visible and enabled start true. visible has listener methods under id 7601 but no setter, so
   * only package code changes it, and a direct field write notifies no one.
   */
  boolean visible = true;
  boolean enabled = true;
  ModelObject parentObject;
  ModelObject ownerObject;
  ModelObject linkedObject;

  public int getUid() {
    // Returns the same value for every panel: the id of the shared ModulePanelWidget instance.
    return ModulePanelWidget.INSTANCE.getId();
  }

  public ModelEntity getPanel() {
    return panel;
  }

  public int getWidthInGridUnits() {
    return widthInGridUnits;
  }

  public void setWidthInGridUnits(int width) {
    final int old = widthInGridUnits;
    widthInGridUnits = width;
    // No equality check is made here; any filtering of unchanged values happens inside
    // PropertyListeners.fire.
    listeners.fire(this, 8753, "width_in_grid_units", width, old);
  }

  public int getHeightInGridUnits() {
    return heightInGridUnits;
  }

  public void setHeightInGridUnits(int height) {
    final int old = heightInGridUnits;
    heightInGridUnits = height;
    listeners.fire(this, 8754, "height_in_grid_units", height, old);
  }

  public boolean isHelpView() {
    return helpView;
  }

  public void setHelpView(boolean helpView) {
    final boolean old = this.helpView;
    this.helpView = helpView;
    listeners.fire(this, 10761, "is_help_view", helpView, old);
  }

  public boolean isEmbeddedModuleView() {
    return embeddedModuleView;
  }

  public void setEmbeddedModuleView(boolean embedded) {
    final boolean old = embeddedModuleView;
    embeddedModuleView = embedded;
    listeners.fire(this, 11462, "is_embedded_module_view", embedded, old);
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    final boolean old = this.active;
    this.active = active;
    listeners.fire(this, 7600, "active", active, old);
  }

  public boolean isVisible() {
    return visible;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    final boolean old = this.enabled;
    this.enabled = enabled;
    listeners.fire(this, 7602, "enabled", enabled, old);
  }

  public ModelObject getParentObject() {
    return parentObject;
  }

  public ModelObject getOwnerObject() {
    return ownerObject;
  }

  public ModelObject getLinkedObject() {
    return linkedObject;
  }

  public void changeWidthInGridUnits(int width) {
    // Alias of setWidthInGridUnits, so it fires the same width event under id 8753.
    setWidthInGridUnits(width);
  }

  public void changeHeightInGridUnits(int height) {
    setHeightInGridUnits(height);
  }

  public void changeHelpView(boolean helpView) {
    setHelpView(helpView);
  }

  public void changeEmbeddedModuleView(boolean embedded) {
    setEmbeddedModuleView(embedded);
  }

  public void addWidthInGridUnitsListener(ValueListener listener) {
    // Ids used to add and remove listeners must match those the setters pass to fire, for example
    // 8753 for width; with a different id, the listener is never called.
    listeners.add(8753, listener);
  }

  public void removeWidthInGridUnitsListener(ValueListener listener) {
    listeners.remove(8753, listener);
  }

  public void addHeightInGridUnitsListener(ValueListener listener) {
    listeners.add(8754, listener);
  }

  public void removeHeightInGridUnitsListener(ValueListener listener) {
    listeners.remove(8754, listener);
  }

  public void addHelpViewListener(ValueListener listener) {
    listeners.add(10761, listener);
  }

  public void removeHelpViewListener(ValueListener listener) {
    listeners.remove(10761, listener);
  }

  public void addEmbeddedModuleViewListener(ValueListener listener) {
    listeners.add(11462, listener);
  }

  public void removeEmbeddedModuleViewListener(ValueListener listener) {
    listeners.remove(11462, listener);
  }

  public void addActiveListener(ValueListener listener) {
    listeners.add(7600, listener);
  }

  public void removeActiveListener(ValueListener listener) {
    listeners.remove(7600, listener);
  }

  public void addVisibleListener(ValueListener listener) {
    listeners.add(7601, listener);
  }

  public void removeVisibleListener(ValueListener listener) {
    listeners.remove(7601, listener);
  }

  public void addEnabledListener(ValueListener listener) {
    listeners.add(7602, listener);
  }

  public void removeEnabledListener(ValueListener listener) {
    listeners.remove(7602, listener);
  }

  @Override
  protected Drawer createDrawer(DrawContext context, double x, double y, PointerEvent pointerEvent, int hitCount) {
    // Ignores the position, pointer event and hit count; the returned drawer just asks its target
    // to draw this panel.
    return target -> target.draw(this);
  }

  @Override
  public void dispose() {
    // Listeners are cleared before the superclass dispose, so setter calls made during onDetach or
    // unbinding reach no panel listeners.
    listeners.clear();
    super.dispose();
  }

  /**
   * Listener registry owned by this panel and keyed by property id, unlike the static map used by
   * MeterPanelItem.
   */
  private final PropertyListeners listeners = new PropertyListeners();
}
