/*
 * Base for model-backed view nodes that start in two steps. initializeView marks the node
 * prepared, and completeInitialization turns that mark into initialized and then calls onAttach if
 * a session was already set. isValid is true only from that point until disposal. Bindings made
 * through bind are kept as unbind actions, which dispose runs after onDetach. Children given to
 * setChildren get this node as parent, and getRoot follows those links upward.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class ModelNode extends PropertyOwner implements ModelObject {

  protected void prepare() {
    prepared = true;
  }

  protected void finishInit() {
    // Copies the flag instead of setting true, so a node that skipped prepare stays uninitialized
    // and dispose never calls onDetach for it.
    initialized = prepared;
  }

  public boolean isValid() {
    return initialized && !isDisposed();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
  }

  public ModelNode getRoot() {
    // Recurses through parent links; a node that was never passed to a parent's setChildren is its
    // own root.
    return parent == null ? this : parent.getRoot();
  }

  public ModuleSpec getModuleSpec() {
    return moduleSpec;
  }

  public void setModuleSpec(ModuleSpec moduleSpec) {
    this.moduleSpec = moduleSpec;
  }

  protected void setContentNode(Object contentNode) {
    this.contentNode = contentNode;
  }

  protected void setBinding(PropertyTarget target, Expression expression) {
    bindingTarget = target;
    bindingExpression = expression;
  }

  protected void setChildren(List<BindingNode> children) {
    this.children = children;
    // Only children that are ModelNodes get a parent link; other BindingNode children are kept in
    // the list without one.
    for (BindingNode child : children) {
      if (child instanceof ModelNode) {
        ((ModelNode) child).parent = this;
      }
    }
  }

  protected abstract Drawer createDrawer(DrawContext context, double x, double y, PointerEvent pointerEvent, int hitCount);

  protected void initializeView() {
    prepare();
  }

  protected void completeInitialization() {
    finishInit();
    // onAttach runs only if setRootSession was called before this point; setting the session later
    // does not trigger it.
    if (session != null) {
      onAttach(session);
    }
  }

  protected void setRootSession(DocumentSession session) {
    this.session = session;
  }

  public DocumentSession getSession() {
    return session;
  }

  protected void setContent(Widget content) {
    this.content = content;
  }

  public Widget getContainer() {
    return content;
  }

  public Theme getContentView() {
    // The theme is resolved by toolbar name on first use and then cached, so a later change in
    // getToolbarName has no effect.
    if (theme == null) {
      theme = Theme.forName(getToolbarName());
    }
    return theme;
  }

  protected Theme.Palette getPalette() {
    return getContentView().getColors();
  }

  protected Theme.Frames getFrames() {
    return getContentView().getFrames();
  }

  protected String localize(String key, Object[] arguments) {
    // The key is prefixed with the toolbar name and a dot before translation. For example, name
    // "mixer" and key "title" look up "mixer.title", and the arguments then fill the translated
    // pattern.
    return MessageFormat.format(Texts.translate(getToolbarName() + "." + key), arguments);
  }

  @SuppressWarnings("rawtypes")
  protected void bind(ObjectProperty property, ObservableValue value) {
    // Keeps the unbind action returned by property.bind so that dispose can release the binding.
    unbinders.add(property.bind(value));
  }

  protected String getToolbarName() {
    return null;
  }

  protected boolean isAlwaysVisible() {
    return false;
  }

  protected void populateContextMenu(ContextMenu menu, double x, double y, ClickType type) {
  }

  protected void onAttach(DocumentSession session) {
  }

  protected void onDetach(DocumentSession session) {
  }

  public void onUpdate() {
  }

  @Override
  public void dispose() {
    // onDetach runs only when the node has a session and has finished initialization.
    if (session != null && initialized) {
      onDetach(session);
    }
    for (Runnable unbind : unbinders) {
      unbind.run();
    }
    // Clearing the list after running it means a second dispose finds no unbind actions to run.
    unbinders.clear();
    session = null;
    super.dispose();
  }

  private boolean prepared;
  private boolean initialized;
  private ModelNode parent;
  private ModuleSpec moduleSpec;
  private Object contentNode;
  PropertyTarget bindingTarget;
  Expression bindingExpression;
  private List<BindingNode> children = new ArrayList<>();
  private DocumentSession session;
  private Widget content;
  private Theme theme;
  private final List<Runnable> unbinders = new ArrayList<>();
}
