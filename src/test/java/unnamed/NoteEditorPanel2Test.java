/*
 * Tests the keyboard settings of the note editor panel against the keyboard preferences of the
 * application. The preferences object is shared by the whole application, so setUp puts back piano
 * layout, zoom 24 and no simulated pressure before each panel is created. Tests drive the panel
 * through its widgets, found by a tree walk, and check both what the panel shows and the stored
 * preference values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.KeyboardPreferences;

class NoteEditorPanel2Test {

   private final KeyboardPreferences prefs = Application.getInstance().getPreferences().getKeyboardPreferences();
   private final ProjectModel model = new ProjectModel();
   private final PianoRollModel pianoRoll = model.getUiState().getNoteEditorState().getPianoRollModel();
   private NoteEditorPanel2 panel;

   @BeforeEach
   void setUp() {
      prefs.getLayoutValue().set(KeyboardLayout.PIANO);
      prefs.getZoomLevel().set(24);
      prefs.getSimulatePressure().set(false);
      panel = NoteEditorPanel2.create(model, new PanelController());
   }

   @Test
   void settingsChangeWhatThePanelShowsAndThePreferences() {
      // The label joins the layout name and the zoom level, which counts keys.
      assertEquals("Piano, 24 keys", panel.getKeyboard().getText());

      final SegmentedSelector layouts = find(panel.getRootComponent(), SegmentedSelector.class).get(0);
      // The second button of the first selector in the tree picks the isomorphic fourths layout,
      // and the choice goes straight into the preferences.
      layouts.getButtons().get(1).click(InputGroup.SELECTION, ClickType.PRIMARY);
      assertEquals(KeyboardLayout.ISO_FOURTH, prefs.getLayoutValue().get());
      assertEquals("Isomorphic, fourths, 24 keys", panel.getKeyboard().getText());
      assertTrue(layouts.getButtons().get(1).selectedProperty().get());

      final ToggleButton pressure = find(panel.getRootComponent(), ToggleButton.class).stream()
         .filter(b -> "Enable".equals(b.getText())).findFirst().get();
      final List<NumberSlider> sliders = find(panel.getRootComponent(), NumberSlider.class);
      // The first slider stays disabled until simulated pressure is turned on.
      assertFalse(sliders.get(0).enabledProperty().get());
      pressure.click(InputGroup.SELECTION, ClickType.PRIMARY);
      assertTrue(prefs.getSimulatePressure().get());
      assertTrue(sliders.get(0).enabledProperty().get());
      // After a secondary click, the stored maximum contact area reads 10500.0.
      sliders.get(0).click(InputGroup.SELECTION, ClickType.SECONDARY);
      assertEquals(10500.0, prefs.getMaxContactArea().get());

      // Shrinking the keys shows more of them: zoom goes from 24 to 36.
      panel.shrinkControl.click(InputGroup.SELECTION, ClickType.PRIMARY);
      assertEquals(36, prefs.getZoomLevel().get());
      assertEquals("Isomorphic, fourths, 36 keys", panel.getKeyboard().getText());
   }

   @Test
   void drumPadsSwitchTheLayoutToDrumAndBack() {
      panel.setKeyboardLayout(KeyboardLayout.ISO_FOURTH);
      final NoteSource drums = new NoteSource("Drums", 16);
      final NoteSource synth = new NoteSource("Synth", 0);

      pianoRoll.setNoteSource(drums);
      // A source with drum pads switches the layout to DRUM, and the label counts pads instead of
      // keys.
      assertEquals(KeyboardLayout.DRUM, panel.getKeyboardLayout());
      assertEquals("Drum pads, 16 pads", panel.getKeyboard().getText());
      drums.setDrumPadCount(8);
      // Dropping to zero pads returns to the layout used before drums, fourths here, not to the
      // piano layout stored in setUp.
      drums.setDrumPadCount(0);
      assertEquals(KeyboardLayout.ISO_FOURTH, panel.getKeyboardLayout());

      drums.setDrumPadCount(4);
      // The synth has no pads, so switching to it restores the fourths layout even though the
      // drums still had 4.
      pianoRoll.setNoteSource(synth);
      assertEquals(KeyboardLayout.ISO_FOURTH, panel.getKeyboardLayout());
      // the old source is left: its pads no longer reach the panel
      drums.setDrumPadCount(16);
      assertEquals(KeyboardLayout.ISO_FOURTH, panel.getKeyboardLayout());
      // After dispose, the panel no longer follows its current source either.
      panel.dispose();
      synth.setDrumPadCount(4);
      assertEquals(KeyboardLayout.ISO_FOURTH, panel.getKeyboardLayout());
   }

   @Test
   void zoomStaysWithinItsLimits() {
      assertEquals(List.of(panel.shrinkControl, panel.growControl), find(panel.getRootComponent(), ZoomButton.class));
      for (int i = 0; i < 10; i++)
         panel.zoomBy(1);
      // Zooming stops at MAX_ZOOM_LEVEL, where the shrink control is disabled and grow stays
      // usable; the reverse holds at MIN_ZOOM_LEVEL.
      assertEquals(KeyboardPanelBase.MAX_ZOOM_LEVEL, panel.getZoomLevel());
      assertFalse(panel.shrinkControl.enabledProperty().get());
      assertTrue(panel.growControl.enabledProperty().get());
      for (int i = 0; i < 10; i++)
         panel.zoomBy(-1);
      assertEquals(KeyboardPanelBase.MIN_ZOOM_LEVEL, prefs.getZoomLevel().get());
      assertFalse(panel.growControl.enabledProperty().get());
   }

   /**
    * Walks the widget tree depth first, root before children and children in order, so results
    * follow tree order, which the index-based lookups rely on.
    */
   private static <T> List<T> find(final Widget root, final Class<T> type) {
      final List<T> found = new ArrayList<>();
      if (type.isInstance(root))
         found.add(type.cast(root));
      for (final Widget child : root.getChildren())
         found.addAll(find(child, type));
      return found;
   }
}
