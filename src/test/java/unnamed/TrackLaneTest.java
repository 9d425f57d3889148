/*
 * Tests a track lane that keeps one mixer-matrix scene header per track of a container, in track
 * order, and a scene header widget that reads, writes and listens to header flags by numeric id.
 * The lane registers itself with its lane container on creation and, after a track is added,
 * reports a stale state until the container is refreshed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TrackLaneTest {

   private static final MixerMatrixSceneHeaderWidget WIDGET = MixerMatrixSceneHeaderWidget.instance;

   @Test
   void laneHoldsOneSceneHeaderPerTrack() {
      final TrackContainer tracks = new TrackContainer(true);
      final TrackGroup root = tracks.getRootGroup();
      final Track bass = root.createTrack("audio");
      bass.setName("Bass");
      root.insertChild(bass, 0);
      final Track keys = root.createTrack("instrument");
      keys.setName("Keys");
      root.insertChild(keys, 1);
      final LaneContainer container = new LaneContainer();

      final TrackLane lane = TrackLane.create(new TrackHost(tracks), container);

      // Creating the lane registered it in the container.
      assertEquals(List.of(lane), container.getLanes());
      assertEquals(2, lane.getElements().size());
      assertSame(bass, ((MixerMatrixSceneHeader) lane.getElements().get(0)).getTrack());
      assertSame(keys, ((MixerMatrixSceneHeader) lane.getElements().get(1)).getTrack());
      // Header text comes from each track's name.
      assertEquals(List.of("Bass", "Keys"), headerTexts(container));
      root.insertChild(root.createTrack("audio"), 2);
      // Adding a track leaves the lane stale; refresh rebuilds it with three headers.
      assertFalse(lane.checkState());
      container.refresh();
      assertEquals(3, lane.getElements().size());
      assertEquals(3, headerTexts(container).size());
   }

   private static List<String> headerTexts(final LaneContainer container) {
      final List<String> texts = new ArrayList<>();
      // The first child of the container's widget holds the headers, and each header's first child
      // carries its text.
      for (final Widget header : container.getContainer().getChildren().get(0).getChildren())
         texts.add(header.getChildren().get(0).getText());
      return texts;
   }

   @Test
   void headerPropertiesAreSetAndListenedToById() {
      final MixerMatrixSceneHeader header = new MixerMatrixSceneHeader();
      final List<Object> seen = new ArrayList<>();
      final ValueListener listener = (event, newValue, oldValue) -> seen.add(event.getProperty() + "=" + newValue);

      WIDGET.addNodeBooleanListener(header, MixerMatrixSceneHeaderWidget.BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT, listener);
      WIDGET.addBindingBooleanListener(header, 7601, listener);
      WIDGET.setNodeBooleanProperty(header, MixerMatrixSceneHeaderWidget.BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT, true);
      // Writing the same true twice fires only once.
      WIDGET.setNodeBooleanProperty(header, MixerMatrixSceneHeaderWidget.BOOLEAN_PROPERTY_IS_CLIP_LAUNCHER_BIG_HEIGHT, true);
      // Writing flag 8868 is heard by the listener registered on 7601, which then reads true.
      WIDGET.setBindingBooleanFlag(header, 8868, true);
      assertEquals(List.of("is_clip_launcher_big_height=true", "is_armed=true"), seen);
      assertTrue(WIDGET.getNodeBooleanProperty(header, 9048));
      assertTrue(WIDGET.getBindingBooleanProperty(header, 7601));

      // removed listeners hear nothing; a loaded field fires nothing
      WIDGET.removeNodeBooleanListener(header, 9048, listener);
      WIDGET.setNodeBooleanProperty(header, 9048, false);
      WIDGET.setNodeBooleanField(header, 8867, false);
      // Writing 8867 as a field is expected to hide the header.
      assertFalse(header.isVisible());
      assertEquals(2, seen.size());

      // An id the widget doesn't accept is rejected.
      assertThrows(IllegalArgumentException.class, () -> WIDGET.getNodeBooleanProperty(header, 1234));
   }
}
