/*
 * Tests TrackStructureMerger, which places a selection of tracks or groups from one track
 * container into a group of the same or another container and returns a TrackMapping from each
 * source track to the track that now stands for it. The fixture gives two projects a common Drums
 * group, Kick and Verb by copying ids, so the merge matches them by id and creates what is
 * missing. The cases cover re-targeting sends, sidechain and input anchors, keeping or renewing
 * ids, copying content, collapsed groups, effect-track placement and selections that are empty or
 * land inside themselves.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrackStructureMergerTest {

   private final TrackContainer a = new TrackContainer(true);
   private final TrackContainer b = new TrackContainer(true);
   private TrackGroup drumsA, drumsB;
   private Track kickA, snareA, verbA, echoA, bassA, kickB, verbB, bassB;

   @BeforeEach
   void setUp() {
      drumsA = group(a.getRootGroup(), "Drums");
      kickA = track(drumsA, "Kick");
      snareA = track(drumsA, "Snare");
      verbA = effect(drumsA, "Verb");
      echoA = effect(drumsA, "Echo");
      bassA = track(a.getRootGroup(), "Bass");
      drumsB = group(b.getRootGroup(), "Drums");
      // Same ids as in a, so a merge into b matches Drums, Kick and Verb instead of creating them;
      // Bass in b keeps its own id.
      drumsB.setId(drumsA.getId());
      kickB = track(drumsB, "Kick");
      kickB.setId(kickA.getId());
      verbB = effect(drumsB, "Verb");
      verbB.setId(verbA.getId());
      bassB = track(b.getRootGroup(), "Bass");

      kickA.addDevice(new Device());
      kickB.addDevice(new Device());
      // Both containers offer an input named "In 1", so an anchor to it can survive the merge.
      a.getInputs().add("In 1");
      b.getInputs().add("In 1");
      // Snare: a sidechain from Kick, an audio input, a global source, a source in Bass
      device(snareA, new DeviceAnchor(kickA, ((Device) kickA.getDevices().get(0)).getPath(kickA)));
      device(snareA, new DeviceAnchor("In 1", false));
      device(snareA, new DeviceAnchor("clock", true));
      device(snareA, new DeviceAnchor(bassA, null));
      // A send to Verb at level 0.5 and the group's input wired to Snare's track device, with
      // amount 70, are what the merge tests look for.
      snareA.getConnections().connectionTo(verbA).setLevel(0.5);
      snareA.getContent().insertItems(List.of(new Clip("Snare loop")), 0, false, false, null);
      drumsA.getGroupTrack().getInput().connect(snareA.getTrackDevice());
      snareA.getTrackDevice().setAmount(70);
      bassB.getContent().insertItems(List.of(new Clip("Bass line")), 0, false, false, null);
   }

   @Test
   void mergesGroupIntoMatchingGroupOfAnotherProject() throws TrackMergeException {
      final TrackMapping m = TrackStructureMerger.mergeInto(new TrackSelection(a, List.of(drumsA)),
            drumsA, b.getRootGroup(), true, null);

      // Kick and the group track already exist in b by id, so they map to the existing tracks.
      assertSame(kickB, m.get(kickA));
      assertSame(drumsB.getGroupTrack(), m.get(drumsA.getGroupTrack()));
      // No second Drums group appears at the root; Snare is appended after Kick inside the matched
      // group.
      assertEquals(2, b.getRootGroup().getChildCount());
      assertEquals(2, drumsB.getChildCount());
      final Track snareB = (Track) drumsB.getChild(1);
      assertSame(snareB, m.get(snareA));
      assertEquals("Snare", snareB.getName());
      // Across containers the id is kept.
      assertEquals(snareA.getId(), snareB.getId());
      assertNotNull(snareB.getColor());
      // effect tracks: Verb matched by id, Echo created
      assertSame(verbB, m.get(verbA));
      assertEquals(2, drumsB.getEffectTrackCount());
      assertSame(drumsB.getEffectTrack(1), m.get(echoA));
      // content copied, the send and the sidechain remapped
      assertEquals("Snare loop", ((Clip) snareB.getContent().getItems().get(0)).getName());
      final Connection send = (Connection) snareB.getConnections().getAll().get(0);
      assertSame(verbB, send.getTarget());
      assertEquals(0.5, send.getLevel());
      assertSame(kickB, anchor(snareB, 0).getTargetTrack());
   }

   @Test
   void devicesAreReanchoredInTheirNewPlace() throws TrackMergeException {
      final TrackMapping m = TrackStructureMerger.mergeInto(new TrackSelection(a, List.of(drumsA)),
            drumsA, b.getRootGroup(), true, null);
      final Track snareB = m.get(snareA);

      // The track device is rewired to the input of the matching group's group track.
      assertSame(drumsB.getGroupTrack().getInput(), snareB.getTrackDevice().getConnectedInput());
      assertEquals("In 1", anchor(snareB, 1).getAnchorTarget());
      assertTrue(anchor(snareB, 2).isGlobal());
      // Bass of the other project is not followed
      assertNull(anchor(snareB, 3));

      // the input is missing in the target: the device keeps its default input
      final TrackContainer c = new TrackContainer(false);
      // Index 0 into c's root; anchor 1 is the "In 1" input and comes back null, while the amount
      // 70 carries over.
      final Track snareC = TrackStructureMerger.mergeInto(new TrackSelection(a, List.of(snareA)),
            c.getRootGroup(), 0, false, null).get(snareA);
      assertNull(anchor(snareC, 1));
      assertEquals(70, snareC.getTrackDevice().getAmount());
      assertSame(c.getRootGroup().getGroupTrack().getInput(),
            snareC.getTrackDevice().getConnectedInput());
   }

   @Test
   void mergedDeviceKeepsItsIdentity() throws TrackMergeException {
      // The serializer and entry come from DrarovanDevicesSerializerTest, so the device carries
      // that test's id.
      final DrarovanDevicesSerializer s = DrarovanDevicesSerializerTest.SERIALIZER;
      bassA.addDevice(s.createDevice(new DeviceHandle(new LibraryFile(Path.of("poly.bwdevice"))),
            s.write(DrarovanDevicesSerializerTest.entry())));
      final Track bass = TrackStructureMerger.mergeInto(new TrackSelection(a, List.of(bassA)),
            b.getRootGroup(), 0, true, null).get(bassA);
      final Device poly = (Device) bass.getDevices().get(0);
      // Name, type name, kind and id all survive the merge into b.
      assertEquals(List.of("Poly", "instrument", DeviceKind.VST3, DrarovanDevicesSerializerTest.ID),
            Arrays.asList(poly.getName(), poly.getTypeName(), poly.getKind(), poly.getId()));
   }

   @Test
   void copyInTheSameDocumentGetsNewIds() throws TrackMergeException {
      final TrackGroup keys = group(a.getRootGroup(), "Keys");
      // Within the same container a copy takes new ids, for a single track and for a group and its
      // children alike.
      assertNotEquals(bassA.getId(), TrackStructureMerger.mergeInto(new TrackSelection(a, List.of(bassA)),
            keys, 0, true, null).get(bassA).getId());
      final TrackMapping m = TrackStructureMerger.mergeInto(new TrackSelection(a, List.of(drumsA)),
            keys, 0, true, null);
      assertNotEquals(drumsA.getId(), ((TrackGroup) keys.getChild(0)).getId());
      assertNotEquals(kickA.getId(), m.get(kickA).getId());
   }

   @Test
   void insertsIntoGroupAtIndexWithoutContentWhenMoving() throws TrackMergeException {
      bassB.addDevice(new Device());
      // bassB's device 1 is anchored to Kick, which stays outside the selection.
      device(bassB, new DeviceAnchor(kickB, null));

      final TrackMapping m = TrackStructureMerger.mergeInto(new TrackSelection(b, List.of(bassB)),
            drumsB, 0, false, null);

      final Track moved = m.get(bassB);
      // Index 0 puts Bass ahead of Kick, which moves to 1.
      assertSame(moved, drumsB.getChild(0));
      assertSame(kickB, drumsB.getChild(1));
      assertEquals("Bass", moved.getName());
      // With false the clip of bassB is not carried over.
      assertEquals(0, moved.getContent().getItemCount());
      // a source outside the selection in the same project stays
      assertSame(kickB, anchor(moved, 1).getTargetTrack());
   }

   @Test
   void collapsedGroupAppendsAndTellsTheListener() throws TrackMergeException {
      // Raw types: the callback receives each group whose children changed.
      final List changed = new ArrayList();
      final int[] updates = new int[1];
      b.addListener(() -> updates[0]++);
      drumsB.setExpanded(false);

      final TrackMapping m = TrackStructureMerger.mergeInto(new TrackSelection(b, List.of(bassB)),
            drumsB, 0, false, changed::add);

      // Inserting into a collapsed group ignores index 0 and appends after Kick.
      assertSame(m.get(bassB), drumsB.getChild(1));
      assertEquals(List.of(drumsB), changed);
      // The container's listener fires once for the whole merge.
      assertEquals(1, updates[0]);

      // queued effect tracks are created in the collapsed group too
      final TrackMapping effects = TrackStructureMerger.mergeInto(new TrackSelection(a, List.of(drumsA)),
            drumsA, b.getRootGroup(), true, changed::add);
      assertSame(drumsB.getEffectTrack(1), effects.get(echoA));
      assertEquals("Echo", effects.get(echoA).getName());
   }

   @Test
   void clipMovesWithinItsTrackAndADetachedTrackHasNoCommonGroup() {
      final Clip loop = (Clip) snareA.getContent().getItems().get(0);
      final Clip fill = new Clip("Fill");
      snareA.getContent().insertItems(List.of(fill), 1, false, false, null);
      snareA.getContent().insertItems(List.of(loop), 2, false, false, null);
      // Inserting an item already in the track moves it: after loop goes to index 2 the list is
      // fill, loop, not a copy.
      assertEquals(List.of(fill, loop), snareA.getContent().getItems());

      final Track detached = a.getRootGroup().createTrack("audio");
      // A track created but never inserted shares no group with Kick.
      assertNull(new TrackSelection(a, List.of(detached, kickA)).getCommonGroup());
      assertSame(drumsA, new TrackSelection(a, List.of(kickA, snareA)).getCommonGroup());
   }

   @Test
   void mergesSelectionAsEffectTracks() throws TrackMergeException {
      final TrackMapping m = TrackStructureMerger.mergeInto(new TrackSelection(a, List.of(bassA)),
            drumsB, TrackType.EFFECT_TRACK, 0, false, new ArrayList(), null);

      // TrackType.EFFECT_TRACK puts Bass among drumsB's effect tracks at index 0 as an effect
      // track; GROUP_TRACK is rejected.
      assertSame(drumsB.getEffectTrack(0), m.get(bassA));
      assertTrue(m.get(bassA).isEffectTrack());
      assertThrows(TrackMergeException.class, () -> TrackStructureMerger.mergeInto(
            new TrackSelection(a, List.of(bassA)), drumsB, TrackType.GROUP_TRACK, 0, false,
            new ArrayList(), null));
   }

   @Test
   void shiftsSelectionWithinItsGroup() throws TrackMergeException {
      final TrackContainer c = new TrackContainer(false);
      final Track[] t = new Track[4];
      for (int i = 0; i < t.length; i++) {
         t[i] = track(c.getRootGroup(), "T" + i);
      }
      t[1].getContent().insertItems(List.of(new Clip("loop")), 0, false, false, null);

      // T1, T2 dropped by T1 on T3: T1 onto T3, T2 past the end
      final TrackMapping m = TrackStructureMerger.mergeInto(
            new TrackSelection(c, List.of(t[1], t[2])), t[1], t[3], true, null);

      // T3 serves as T1's match, and T2's counterpart lands at index 4, after T3.
      assertSame(t[3], m.get(t[1]));
      assertSame(c.getRootGroup().getChild(4), m.get(t[2]));
      // the empty matching track takes over the content
      assertEquals(1, t[3].getContent().getItemCount());
   }

   @Test
   void emptyOrOverlappingSelectionMergesNothing() throws TrackMergeException {
      // An empty selection throws rather than returning an empty mapping.
      assertThrows(TrackMergeException.class, () -> TrackStructureMerger.mergeInto(
            new TrackSelection(b, List.of()), drumsB, 0, false, null));

      final TrackMapping m = TrackStructureMerger.mergeInto(
            new TrackSelection(b, List.of(drumsB)), drumsB, kickB, true, null);
      // Drums dropped onto its own child Kick: nothing is mapped and drumsB still has one child.
      assertNull(m.get(kickB));
      assertEquals(1, drumsB.getChildCount());
   }

   /**
    * Creates a named group and appends it after the parent's current children.
    */
   private static TrackGroup group(final TrackGroup parent, final String name) {
      final TrackGroup g = parent.createGroup();
      g.setName(name);
      parent.insertChild(g, parent.getChildCount());
      return g;
   }

   private static Track track(final TrackGroup parent, final String name) {
      final Track t = parent.createTrack("audio");
      t.setName(name);
      parent.insertChild(t, parent.getChildCount());
      return t;
   }

   /**
    * Like track, but for the parent's effect-track list.
    */
   private static Track effect(final TrackGroup parent, final String name) {
      final Track t = parent.createEffectTrack("audio");
      t.setName(name);
      parent.insertEffectTrack(t, parent.getEffectTrackCount());
      return t;
   }

   /**
    * Appends a new device with the given anchor, so devices are indexed in call order.
    */
   private static void device(final Track track, final DeviceAnchor anchor) {
      final Device d = new Device();
      d.setAnchor(anchor);
      track.addDevice(d);
   }

   /**
    * Anchor of the device at the given index, counting every device on the track.
    */
   private static DeviceAnchor anchor(final Track track, final int device) {
      return ((Device) track.getDevices().get(device)).getAnchor();
   }
}
