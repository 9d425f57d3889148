/*
 * Exercises panel widget types that read, write and listen to panel properties by numeric id:
 * integer and boolean values, set versus change versus load writes, listener removal, and an
 * IllegalArgumentException for an id the type doesn't accept. It also checks that widget flags
 * reach the panel's visible and enabled state, that collecting default values fills static
 * property lists without adding duplicates on a repeat call, and that disposing a meter item
 * leaves alone a binding another item has taken over.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PanelWidgetTypeTest {
    @Test
    void modulePanelGridSizeAndFlagsById() {
        ModulePanelWidget type = ModulePanelWidget.INSTANCE;
        CopyableTarget panel = (CopyableTarget) type.create();
        assertInstanceOf(ModulePanel.class, panel);
        List<Object[]> events = new ArrayList<>();
        // Records property name, new value and old value for each event, so both the order and the
        // content of notifications can be compared.
        ValueListener l = (e, n, o) -> events.add(new Object[] { e.getProperty(), n, o });
        type.addTargetIntListener(panel, 8753, l);
        type.addTargetBooleanListener(panel, 11462, l);
        type.setTargetIntValue(panel, 8753, 4);
        type.changeTargetIntValue(panel, 8753, 4);
        type.setTargetIntValue(panel, 8754, 3);
        type.setBooleanValue(panel, 10761, true);
        type.changeBooleanValue(panel, 11462, true);
        assertEquals(4, type.getTargetIntValue(panel, 8753));
        assertEquals(3, type.getIntValue((ModulePanel) panel, 8754));
        assertTrue(type.getTargetBooleanValue(panel, 10761));
        assertTrue(type.getBooleanValue((BindingNode) panel, 11462));
        // Id 14 is never written in this test, so 2573 is what the panel reports straight after
        // creation.
        assertEquals(2573, type.getTargetIntValue(panel, 14));
        // Two events only: the two writes of 4 to id 8753 yield one between them, ids 8754 and
        // 10761 carry no listener, and 11462 changes once from false to true.
        assertEquals(2, events.size());
        assertArrayEquals(new Object[] { "width_in_grid_units", 4, 0 }, events.get(0));
        assertArrayEquals(new Object[] { "is_embedded_module_view", true, false }, events.get(1));

        type.removeTargetIntListener(panel, 8753, l);
        type.setTargetIntValue(panel, 8753, 8);
        // After removal a new value on 8753 reaches no one, so the count stays at 2.
        assertEquals(2, events.size());
        assertThrows(IllegalArgumentException.class, () -> type.getTargetIntValue(panel, 1234));
    }

    @Test
    void noteEditorAutomationSectionById() {
        NoteEditorPanelWidget type = NoteEditorPanelWidget.INSTANCE;
        CopyableTarget panel = (CopyableTarget) type.create();
        assertInstanceOf(NoteEditorPanel.class, panel);
        List<Object> changes = new ArrayList<>();
        ChangeListener l = e -> changes.add(((ChangeEvent) e).getValue());
        type.addIntListener(panel, 9036, l);
        type.addBooleanListener(panel, 9035, l);
        // 100 is the value before any write.
        assertEquals(100, type.getIntValue(panel, 9036));
        type.setIntValue(panel, 9036, 150);
        type.changeIntValue(panel, 9036, 150);
        type.setBooleanValue(panel, 9035, true);
        type.loadBooleanValue(panel, 9034, true);
        assertEquals(150, type.getIntValue(panel, 9036));
        assertTrue(type.getBooleanValue(panel, 9035));
        assertTrue(type.getBooleanValue(panel, 9034));
        // One entry per listened id: the repeated 150 adds none, and the load into 9034 has no
        // listener.
        assertEquals(List.of(150, true), changes);

        type.removeIntListener(panel, 9036, l);
        type.removeBooleanListener(panel, 9035, l);
        type.setIntValue(panel, 9036, 80);
        type.setBooleanValue(panel, 9035, false);
        assertEquals(2, changes.size());
        // 9034 is used as a boolean above, so an integer write to it is rejected.
        assertThrows(IllegalArgumentException.class, () -> type.setIntValue(panel, 9034, 1));
    }

    @Test
    void panelShownAndEnabledAsItsWidget() {
        NoteEditorPanel panel = (NoteEditorPanel) NoteEditorPanelWidget.INSTANCE.create();
        NoteEditorPanelWidget.INSTANCE.setBooleanValue(panel, 7600, false);
        NoteEditorPanelWidget.INSTANCE.setBooleanValue(panel, 7602, false);
        assertFalse(panel.visibleProperty().get());
        assertFalse(panel.enabledProperty().get());
    }

    @Test
    void firstPassCollectsTheTypesProperties() {
        // The property lists are static, so calling both types first makes the checks below hold
        // whichever test ran before.
        ModulePanelWidget.INSTANCE.addDefaultValues();
        NoteEditorPanelWidget.INSTANCE.addDefaultValues();
        assertTrue(WidgetType.propertyList.contains(ModulePanelWidget.INSTANCE.getEmbeddedModuleViewProperty()));
        assertTrue(PanelWidgetType.PROPERTIES.contains(NoteEditorPanelWidget.INSTANCE.automationSectionHeightSetting()));
        List<Object> before = new ArrayList<>(WidgetType.propertyList);
        ModulePanelWidget.INSTANCE.addDefaultValues();
        assertEquals(before, WidgetType.propertyList, "a pass that doesn't advance changes nothing");
    }

    @Test
    void disposingAWidgetLeavesTheBindingItGaveUp() {
        MeterPanelItem a = new MeterPanelItem();
        MeterPanelItem b = new MeterPanelItem();
        Binding binding = new Binding();
        a.setBinding(binding);
        // Replacing a's binding hands the first one over, so b can take it.
        a.setBinding(new Binding());
        b.setBinding(binding);
        a.dispose();
        assertFalse(binding.isDisposed());
        assertSame(b, binding.getOwner());
    }
}
