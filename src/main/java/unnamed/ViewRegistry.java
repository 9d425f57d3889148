/*
 * Keeps reference-counted scopes per model node in two static maps, one for embedded and one for
 * non-embedded views, and binds property targets to expressions found through a node's parameter
 * bindings. acquire and release must be paired per node: acquire builds both entries on first use
 * and hands each new one to the visitor, while release drops each entry when its count reaches
 * zero. Binding looks for a binding on the node whose panel and descriptor uid match the value,
 * reuses or parses its expression in the node's scope and binds it; if none succeeds the value
 * itself is bound. Subclasses supply the panel id, name and node building.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.Notifications;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.ChangeEventSource;
import com.drarovan.ramona.core.DefaultValueExpression;
import com.drarovan.ramona.core.PropertyExpression;
import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public abstract class ViewRegistry {

  public abstract int getPanelId();

  public abstract BindingNode buildNode(OwnerNode panel, EntryVisitor visitor);

  public abstract String getPanelName();

  public Icon getIcon(OwnerNode panel) {
    // The path comes from the panel name, so a name n gives panel_items/n.svg.
    return new SvgIcon("panel_items/" + getPanelName() + ".svg");
  }

  public static void acquire(ModelEntity node, EntryVisitor visitor) {
    acquireInto(modulePanels, node, false, visitor);
    acquireInto(embeddedPanels, node, true, visitor);
  }

  private static void acquireInto(java.util.Map panels, ModelEntity node, boolean embedded, EntryVisitor visitor) {
    ViewEntry entry = (ViewEntry) panels.get(node);
    // An existing entry only gains a reference; the visitor sees each entry once, when it is first
    // built.
    if (entry != null) {
      entry.retain();
    } else {
      entry = buildEntry(node, embedded);

      visitor.visit(entry);

      // Stored after the visitor runs, so a visitor that throws leaves nothing in the map.
      panels.put(node, entry);
    }
  }

  public static void release(ModelEntity node) {
    releaseFrom(modulePanels, node, false);
    releaseFrom(embeddedPanels, node, true);
  }

  private static void releaseFrom(java.util.Map panels, ModelEntity node, boolean embedded) {
    ViewEntry entry = (ViewEntry) panels.get(node);
    // A release without a matching acquire trips this check; with assertions off the null entry
    // throws on the next line.
    assert Checks.check(entry != null);
    if (entry.release()) {
      panels.remove(node);
    }
  }

  public static ViewEntry getEntry(ModelEntity node, boolean embedded) {
    // Only finds entries registered by acquire; the asserts check that the key and the entry's own
    // node and flag agree.
    ViewEntry entry = (ViewEntry) (embedded ? embeddedPanels : modulePanels).get(node);

    assert Checks.check(entry != null);
    assert Checks.check(entry.getNode() == node);
    assert Checks.check(entry.isEmbedded() == embedded);

    return entry;
  }

  public static ViewEntry createEntry(ModelEntity node, boolean embedded) {
    // Builds a fresh scope without registering or counting it in either map.
    return buildEntry(node, embedded);
  }

  private static ViewEntry buildEntry(ModelEntity node, boolean embedded) {
    final ViewEntry entry = new ViewEntry(node, embedded);

    AttributeSet attributeSet = (AttributeSet) node.lookup(AttributeSet.class);
    if (attributeSet != null) {
      // Attributes from the set are defined first, then each provider's in list order; any
      // attribute with an empty name is skipped.
      attributeSet.forEachAttribute(embedded, (name, value) -> {
        if (!name.isEmpty()) {
          entry.define(name, value);
        }
      });

      for (AttributeProvider provider : (List<AttributeProvider>) attributeSet.getProviders()) {
        provider.forEachAttribute(embedded, (name, value) -> {
          if (!name.isEmpty()) {
            entry.define(name, value);
          }
        });
      }
    }

    return entry;
  }

  public static void applyValue(PropertyTarget target, OwnerNode panel, PropertyExpression value) {
    applyToNode(target, panel, value, false, null);
  }

  public static void applyDefaultValue(PropertyTarget target, OwnerNode panel, PropertyExpression value) {
    applyToNode(target, panel, value, true, null);
  }

  protected void bindPanel(BindingNode parent, ChangeEventSource source, OwnerNode panel, DefaultValueExpression defaultValue) {
    applyToNode(source, panel, defaultValue, false, new ViewFunction(this, parent, panel));
  }

  public boolean isBoundTo(OwnerNode panel, PropertyExpression value) {
    // Uses the same match as applyToNode: a binding whose panel is this exact object and whose
    // descriptor uid equals the value's.
    ModelEntity node = (ModelEntity) panel.lookup(ModelEntity.class);
    assert Checks.check(node != null);
    if (node != null) {
      for (ParamBinding binding : (List<ParamBinding>) node.getBindings()) {
        if (binding.getPanel() == panel) {
          if (value.getDescriptor().getUid() == binding.getDescriptorUid()) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private static void applyToNode(PropertyTarget target, OwnerNode panel, PropertyExpression value, boolean defaultValue, Function transform) {
    ModelEntity node = (ModelEntity) panel.lookup(ModelEntity.class);
    assert Checks.check(node != null);
    if (node != null) {
      // The defaultValue flag picks the map: applyDefaultValue reads the embedded entry,
      // applyValue and bindPanel the non-embedded one, so acquire must have run for the node
      // first.
      ViewEntry panelEntry = getEntry(node, defaultValue);
      AttributeSet attributeSet = (AttributeSet) node.lookup(AttributeSet.class);

      for (ParamBinding binding : (List<ParamBinding>) node.getBindings()) {
        if (binding.getPanel() == panel) {
          if (value.getDescriptor().getUid() == binding.getDescriptorUid()) {
            try {
              String boundExpressionText = binding.getExpressionText();

              // An expression already held by the attribute set is reused; otherwise the bound
              // text is parsed in the entry's scope.
              Expression expression = attributeSet == null ? null : attributeSet.findExpression(boundExpressionText);
              if (expression == null) {
                expression = AppPaths.getInstance().parseExpression(boundExpressionText, panelEntry);
              }

              // bindPanel supplies a ViewFunction that wraps each expression before binding, both
              // here and in the fallback below.
              if (transform != null) {
                expression = (Expression) transform.apply(expression);
              }

              BindingNode binder = (BindingNode) target.lookup(BindingNode.class);
              assert Checks.check(binder != null);
              // Targets whose descriptor uid is 7600 go through ProviderNode.bind; all others
              // through the target's BindingNode.
              if (target.getDescriptor().getUid() == 7600) {
                ProviderNode.bind(target, expression);
              } else {
                binder.bindExpression(target, expression);
              }

              // The first successful bind ends the search; a failure is reported and the loop
              // moves on to the next matching binding.
              return;
            } catch (Exception e) {
              reportError(e);
            }
          }
        }
      }
    }

    // No matching binding: bind the given value itself
    if (transform != null) {
      ProviderNode.bind(target, (Expression) transform.apply(value));
    } else {
      ProviderNode.bind(target, value);
    }
  }

  private static void reportError(Exception e) {

    Notifications.getInstance().showError(e.getLocalizedMessage());
  }

  protected AppContext getContext() {
    return AppPaths.getInstance().getContext();
  }

  protected Settings getSettings() {
    return getContext().getSettings();
  }

  protected Preferences getPreferences() {
    return getContext().getPreferences();
  }

  // Reference-counted entries per node, for embedded and non-embedded views
  private static HashMap embeddedPanels = new HashMap();
  private static HashMap modulePanels = new HashMap();

}
