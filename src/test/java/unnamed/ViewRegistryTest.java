/*
 * Checks how ViewRegistry binds panel properties to a model entity's parameter expressions. Each
 * test adds Bound entries to node, acquires the registry for it, passes a Target's own value to
 * applyValue, reads what bind stored, and then releases. A binding matches by owner panel and
 * descriptor uid. A match evaluates its expression over the entity's attributes, while no match or
 * a bad expression leaves the own value. The last test covers AlignmentHelper apart from the
 * registry.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.app.Notifications;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.PropertyExpression;
import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import static org.junit.jupiter.api.Assertions.*;

class ViewRegistryTest {
    /**
     * Record components named like getters make the generated accessors getPanel(),
     * getDescriptorUid() and getExpressionText(), which serve as the ParamBinding methods.
     */
    record Bound(OwnerNode getPanel, int getDescriptorUid, String getExpressionText) implements ParamBinding {
    }

    static class Node implements ModelEntity, AttributeSet {
        final List<ParamBinding> bindings = new ArrayList<>();
        final ObjectProperty<Double> level = new ObjectProperty<>(2.0);
        /**
         * offset is supplied as a plain number but level as the property itself, so a bound
         * expression reads level's current value, 2.0 at first.
         */
        final List<AttributeProvider> providers = List.of((embedded, f) -> {
            f.accept("offset", 1.0);
            f.accept("level", level);
        });

        public List getBindings() {
            return bindings;
        }

        /**
         * The module scope sees gain and the embedded scope sees width, both 3.0, which the first
         * test checks through lookup and isDefined.
         */
        public void forEachAttribute(boolean embedded, BiConsumer<String, Object> f) {
            f.accept(embedded ? "width" : "gain", 3.0);
            f.accept("", 0.0);
        }

        public List getProviders() {
            return providers;
        }

        public Expression findExpression(String name) {
            return null;
        }
    }

    static class Target extends BindingNode implements PropertyTarget {
        Target(int uid) {
            // The uid decides which binding applies: 8741 and 8742 match the uids the tests put in
            // Bound entries.
            descriptor = new DoubleDescriptor("p" + uid, uid, MeterPanelItemDescriptor.INSTANCE, 0, 0, null, null);
        }

        public PropertyDescriptor getDescriptor() {
            return descriptor;
        }

        public void bind(Expression expression) {
            value = expression.evaluate();
        }

        final PropertyDescriptor descriptor;
        Object value;
    }

    /**
     * JUnit creates a fresh test instance per method by default, so node starts each test with no
     * bindings.
     */
    final Node node = new Node();
    final OwnerNode panel = new OwnerNode() {
        public Object lookup(Class type) {
            return type == ModelEntity.class ? node : null;
        }
    };

    private static PropertyExpression own(Target t, double value) {
        return new PropertyExpression(t.getDescriptor(), value);
    }

    @Test
    void viewScopeIsSharedAndCounted() {
        List<ViewEntry> visited = new ArrayList<>();
        // The visitor sees the module and embedded entries only on the first of the two acquires.
        ViewRegistry.acquire(node, visited::add);
        ViewRegistry.acquire(node, visited::add);
        assertEquals(2, visited.size(), "one module and one embedded scope");
        ViewEntry module = ViewRegistry.getEntry(node, false);
        assertNotSame(module, ViewRegistry.getEntry(node, true));
        assertEquals(3.0, module.lookup("gain"));
        assertEquals(1.0, module.lookup("offset"));
        assertFalse(module.isDefined("width"));
        assertTrue(ViewRegistry.getEntry(node, true).isDefined("width"));
        // After one of two releases the entity is still held, so the same module entry comes back.
        ViewRegistry.release(node);
        assertSame(module, ViewRegistry.getEntry(node, false));
        ViewRegistry.release(node);
        ViewRegistry.acquire(node, visited::add);
        assertEquals(4, visited.size(), "scopes are made anew after the last release");
        assertNotSame(module, ViewRegistry.getEntry(node, false));
        ViewRegistry.release(node);
    }

    @Test
    void propertyBoundToExpressionOrItsOwnValue() {
        // Expected value: gain 3.0 from the module scope plus offset 1.0 is 4.0, times 2 is 8.0,
        // minus 1 gives the 7.0 asserted below.
        node.bindings.add(new Bound(panel, 8741, "(gain + offset) * 2 - 1"));
        // Same entity, but this binding names another panel, so target 8742 on panel keeps its own
        // 0.25.
        node.bindings.add(new Bound(new OwnerNode() {}, 8742, "gain"));
        ViewRegistry.acquire(node, e -> {});
        Target bound = new Target(8741);
        ViewRegistry.applyValue(bound, panel, own(bound, 0.25));
        assertEquals(7.0, bound.value);
        assertNotNull(bound.getBoundExpression(bound), "bound through its node");
        assertTrue(new AlignmentHelper() {
            public int getPanelId() { return 0; }
            public BindingNode buildNode(OwnerNode p, EntryVisitor v) { return null; }
            public String getPanelName() { return "meter"; }
        }.isBoundTo(panel, own(bound, 0)));

        Target other = new Target(8742);
        ViewRegistry.applyValue(other, panel, own(other, 0.25));
        assertEquals(0.25, other.value, "bound for another panel only");
        ViewRegistry.release(node);

        // The one-element array lets the lambda refer to a panel that is created after it, since a
        // lambda can only capture effectively final locals.
        OwnerNode[] plainPanel = new OwnerNode[1];
        ModelEntity plain = () -> List.of(new Bound(plainPanel[0], 8741, "2 * 3"));
        plainPanel[0] = new OwnerNode() {
            public Object lookup(Class type) {
                return type == ModelEntity.class ? plain : null;
            }
        };
        // plain implements only ModelEntity, not AttributeSet, so 2 * 3 needs no attributes and
        // yields 6.0.
        ViewRegistry.acquire(plain, e -> {});
        ViewRegistry.applyValue(bound, plainPanel[0], own(bound, 0.25));
        assertEquals(6.0, bound.value, "a node without attributes binds its expression");
        ViewRegistry.release(plain);
    }

    @Test
    void panelBoundToTheNodesExpression() {
        NoteEditorPanel editor = (NoteEditorPanel) NoteEditorPanelWidget.INSTANCE.create();
        node.bindings.add(new Bound(panel, editor.getDescriptor().getUid(), "gain * 40"));
        ViewRegistry.acquire(node, e -> {});
        Notifications.getInstance().takeErrors();
        ViewRegistry.applyValue(editor, panel, new PropertyExpression(editor.getDescriptor(), 0.0));
        assertEquals(120.0, editor.getBoundExpression(editor).evaluate());
        assertEquals(List.of(), Notifications.getInstance().takeErrors());
        ViewRegistry.release(node);
    }

    @Test
    void propertyAttributeEvaluatesToItsCurrentValue() {
        node.bindings.add(new Bound(panel, 8741, "level * gain"));
        ViewRegistry.acquire(node, e -> {});
        Target bound = new Target(8741);
        ViewRegistry.applyValue(bound, panel, own(bound, 0.25));
        assertEquals(6.0, bound.value);
        // After the property changes, the next evaluation gives 4.0 times gain 3.0, which is 12.0,
        // instead of the 6.0 first bound.
        node.level.set(4.0);
        assertEquals(12.0, bound.getBoundExpression(bound).evaluate());
        ViewRegistry.release(node);
    }

    @Test
    void badExpressionIsReportedAndTheOwnValueBound() {
        node.bindings.add(new Bound(panel, 8741, "gain * volume"));
        node.bindings.add(new Bound(panel, 8742, "gain +"));
        ViewRegistry.acquire(node, e -> {});
        Notifications.getInstance().takeErrors();
        Target a = new Target(8741);
        Target b = new Target(8742);
        // volume is defined nowhere and gain + ends early, so each target keeps its own value and
        // each binding reports one error with its offset into the text: volume starts at 7 and
        // gain + ends at 6.
        ViewRegistry.applyValue(a, panel, own(a, 0.5));
        ViewRegistry.applyValue(b, panel, own(b, 0.75));
        assertEquals(0.5, a.value);
        assertEquals(0.75, b.value);
        assertEquals(List.of("Undefined name \"volume\" at 7", "Unexpected end \"\" at 6, expected number, identifier"),
                Notifications.getInstance().takeErrors());
        ViewRegistry.release(node);
    }

    @Test
    void alignmentSetsAnchorFractions() {
        AlignmentHelper helper = new AlignmentHelper() {
            public int getPanelId() { return 0; }
            public BindingNode buildNode(OwnerNode p, EntryVisitor v) { return null; }
            public String getPanelName() { return "meter"; }
        };
        Target node = new Target(1);
        AlignmentWrapper wrapper = (AlignmentWrapper) helper.applyAlignment(Alignment.BOTTOM_RIGHT, node);
        assertSame(node, wrapper.getNode());
        // Fractions run from 0 at left or top to 1 at right or bottom, so TOP_RIGHT gives 1 and 0.
        assertEquals(1.0f, node.getAlignX());
        assertEquals(1.0f, node.getAlignY());
        helper.applyAlignment(Alignment.TOP_RIGHT, node);
        assertEquals(1.0f, node.getAlignX());
        assertEquals(0.0f, node.getAlignY());
        helper.applyAlignment(Alignment.CENTER, node);
        assertEquals(0.5f, node.getAlignX());
        assertEquals(0.5f, node.getAlignY());
        assertEquals("panel_items/meter.svg", ((SvgIcon) helper.getIcon(panel)).getFile());
    }
}
