/*
 * Plans and then carries out a merge of a selection of tracks into a track container, pairing each
 * source track with a destination track. The static factories build an instance, record
 * source-to-destination pairs in mapping, and queue, per destination group, the sources that need
 * a newly created counterpart. validate rejects a plan with nothing mapped or queued. merge then
 * inserts the queued items, which extends mapping and the targets list. After that it copies
 * content in copy mode, carries connection settings over, and rewires each destination track's
 * devices from its source. targets and listener stay null until merge, and the queue methods test
 * targets to choose between queueing and inserting at once, so a factory must run before merge.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectQuery;
import com.drarovan.ramona.path.DevicePath;
import com.drarovan.ramona.path.PathLookupException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class TrackStructureMerger {

   /**
    * Shared instance that create returns, instead of a real plan, when the drop target overlaps
    * the dragged selection.
    */
   private static final TrackStructureMerger EMPTY = new EmptyTrackStructureMerger();

   /**
    * Selection being merged; its canMove decides whether each track or group may be queued or
    * inserted at all.
    */
   private final TrackSelection context;

   /**
    * Container that receives the merge; merge brackets its work in beginUpdate/endUpdate on it
    * when a listener is given, and device anchors are resolved against it.
    */
   private final TrackContainer rootContainer;

   /**
    * Taken from isInner or atNoteTargets; when true, mergeTracks first copies source content into
    * the new or empty destination tracks.
    */
   private final boolean copyMode;

   /**
    * Destination group to an ordered list of Track and TrackGroup sources waiting to be created
    * there; filled only while targets is still null, that is before merge.
    */
   private final Map pendingTrackQueue;

   /**
    * Destination group to an ordered list of effect tracks waiting to be created there, filled
    * under the same rule as pendingTrackQueue.
    */
   private final Map pendingEffectQueue;

   /**
    * Source Track to destination Track; map keeps it one-to-one through assertions, and
    * findSourceTrack reads it in reverse.
    */
   private final Map mapping;

   /**
    * Group given to the index-based factories; only inserts into this exact group use the stored
    * insert indices, others append.
    */
   private final TrackGroup parentTrack;

   /**
    * Next child position for main inserts into parentTrack, or -1 to append; it is
    * post-incremented so that consecutive inserts keep their order, e.g. 2 places the first at 2
    * and the next at 3.
    */
   private int mainInsertIndex;
   private int effectInsertIndex;

   /**
    * Set by merge; when present and a destination group is collapsed, inserts are deferred and
    * reported to it.
    */
   private TrackInsertListener listener;

   /**
    * Destination tracks whose devices are rebuilt: the caller's list plus every track and group
    * track created during the merge; null before merge, which switches the queue methods to
    * queueing.
    */
   private List targets;

   /**
    * Runs a plan built by a factory: sets listener and targets, creates the queued tracks, then
    * rewires content, connections and devices, and returns the resulting pairs. targets is a
    * caller-owned list that grows with every created track.
    */
   TrackMapping merge(final TrackInsertListener listener, final List targets) {
      assert DebugChecks.check(targets != null);

      // The container's update bracket is used only when a listener is present, and the finally
      // block closes it even if a step throws.
      if (listener != null) {
         this.rootContainer.beginUpdate();
      }
      this.listener = listener;
      this.targets = targets;
      try {
         // Insertion must come first, because it adds the created tracks to targets and mapping,
         // and mergeTracks walks both.
         flushQueues();
         mergeTracks();
         // Wraps the accumulated source-to-destination map for the caller.
         return new SimpleTrackMapping(mapping);
      } finally {
         if (listener != null) {
            this.rootContainer.endUpdate();
         }
      }
   }

   /**
    * Builds an instance with no selection, container or maps and with both insert indices at -1.
    */
   TrackStructureMerger() {
      this.context = null;
      this.rootContainer = null;
      this.copyMode = false;
      this.pendingTrackQueue = null;
      this.pendingEffectQueue = null;
      this.mapping = null;
      this.parentTrack = null;
      this.mainInsertIndex = -1;
      this.effectInsertIndex = -1;
   }

   /**
    * Index-based form: the container is taken from the destination group, and the indices fix
    * where main and effect inserts into that group start.
    */
   private TrackStructureMerger(final TrackSelection selection, final TrackGroup parentTrack,
         final int mainInsertIndex, final int effectInsertIndex, final boolean copyMode) {
      this.context = selection;
      this.rootContainer = parentTrack.getContainer();
      this.copyMode = copyMode;
      this.pendingTrackQueue = new HashMap();
      this.pendingEffectQueue = new HashMap();
      this.mapping = new HashMap();
      this.parentTrack = parentTrack;
      this.mainInsertIndex = mainInsertIndex;
      this.effectInsertIndex = effectInsertIndex;
   }

   /**
    * Container-scoped form for drag and drop; parentTrack is null and both indices are -1, so
    * every insert appends at the end of its group.
    */
   private TrackStructureMerger(final TrackSelection selection, final TrackContainer containerScope,
         final boolean copyMode) {
      this.context = selection;
      this.rootContainer = containerScope;
      this.copyMode = copyMode;
      this.pendingTrackQueue = new HashMap();
      this.pendingEffectQueue = new HashMap();
      this.mapping = new HashMap();
      this.parentTrack = null;
      this.mainInsertIndex = -1;
      this.effectInsertIndex = -1;
   }

   /**
    * Drag-and-drop entry point; a fresh empty targets list means only the tracks created during
    * the merge get their devices rebuilt.
    */
   public static TrackMapping mergeInto(final TrackSelection sourceContext, final TrackNode dragged,
         final TrackNode target, final boolean isInner, final TrackInsertListener listener)
         throws TrackMergeException {
      return create(sourceContext, dragged, target, isInner).merge(listener, new ArrayList());
   }

   /**
    * Inserts the selection into parentTrack starting at child position pos; targets lets the
    * caller add destination tracks to the device pass.
    */
   public static TrackMapping mergeInto(final TrackSelection sourceContext,
         final TrackGroup parentTrack, final int pos, final boolean atNoteTarget,
         final List targets, final TrackInsertListener listener) throws TrackMergeException {
      return create(sourceContext, parentTrack, pos, atNoteTarget).merge(listener, targets);
   }

   /**
    * Same as the overload with targets, using a fresh empty list.
    */
   public static TrackMapping mergeInto(final TrackSelection sourceContext,
         final TrackGroup parentTrack, final int pos, final boolean atNoteTarget,
         final TrackInsertListener listener) throws TrackMergeException {
      return mergeInto(sourceContext, parentTrack, pos, atNoteTarget, new ArrayList(),
            listener);
   }

   /**
    * Inserts every selected track as an effect track of parentTrack starting at effect position
    * pos.
    */
   public static TrackMapping mergeEffectTrack(final TrackSelection sourceContext,
         final TrackGroup parentTrack, final int pos, final boolean atNoteTarget,
         final List targets, final TrackInsertListener listener) throws TrackMergeException {
      return createEffect(sourceContext, parentTrack, pos, atNoteTarget).merge(listener,
            targets);
   }

   /**
    * Dispatches on the requested kind; any type other than main or effect throws
    * TrackMergeException.
    */
   public static TrackMapping mergeInto(final TrackSelection sourceContext,
         final TrackGroup parentTrack, final TrackType trackType, final int pos,
         final boolean atNoteTarget, final List targets, final TrackInsertListener listener)
         throws TrackMergeException {
      if (trackType == TrackType.MAIN_TRACK) {
         return mergeInto(sourceContext, parentTrack, pos, atNoteTarget, targets, listener);
      } else if (trackType == TrackType.EFFECT_TRACK) {
         return mergeEffectTrack(sourceContext, parentTrack, pos, atNoteTarget, targets,
               listener);
      } else {
         throw new TrackMergeException();
      }
   }

   /**
    * Builds a plan for dropping the selection onto target. When the two are in different
    * containers it matches by id; inside one container it either maps a single item directly or
    * shifts several items by their index offset.
    */
   public static TrackStructureMerger create(final TrackSelection sourceContext,
         final TrackNode dragged, final TrackNode target, final boolean isInner)
         throws TrackMergeException {
      assert DebugChecks.check(sourceContext != null);
      assert DebugChecks.check(target != null);

      final TrackContainer sourceScope = sourceContext.getContainer();
      final TrackContainer targetScope = target.getContainer();

      assert DebugChecks.check(sourceScope != null);
      assert DebugChecks.check(targetScope != null);
      assert DebugChecks.check(target.isDescendantOf(targetScope));
      assert DebugChecks.check(dragged != null);

      // reject targets that overlap the selection
      for (final TrackNode d : (List<TrackNode>) sourceContext.getTopLevelNodes()) {
         // Dropping onto a selected node, onto one of its descendants or onto one of its ancestors
         // would merge a node into itself, so no plan is built.
         if (d == target || target.isDescendantOf(d) || d.isDescendantOf(target)) {
            return EMPTY;
         }
      }

      final TrackStructureMerger merger = new TrackStructureMerger(sourceContext,
            target.getContainer(), isInner);
      // Across containers, nodes are paired by id, because positions in one container say nothing
      // about the other.
      if (sourceScope != targetScope) {
         // Move between different containers
         merger.mergeTrackList(sourceContext, target);
      } else {
         /*
          * If we move '2' of a list '1', '2' '3' into '5' of a target list '4', '5'
          * '6', then 2,3 would map to top level tracks '5','6'. in that case we insert
          * new tracks and move '2','3' in as well. Otherwise we can directly merge the
          * top tracks and continue with devices.
          */
         if (sourceContext.getTopLevelCount() == 1) {
            // single source item. map directly to the matching target
            final TrackNode srcItem = (TrackNode) sourceContext.getTopLevelNodes().get(0);
            // A single source group merges into the target group itself, or into the group holding
            // the target track.
            if (srcItem instanceof TrackGroup) {
               // source is a group
               final TrackGroup dstTrack = target instanceof TrackGroup ? (TrackGroup) target
                     : target.getParentGroup();
               merger.mergeTrack((TrackGroup) srcItem, dstTrack);
            } else if (target instanceof Track) {
               // Track onto track is a direct one-to-one pair; the single item is known not to be
               // a group here.
               merger.map((Track) srcItem, (Track) target);
            } else {
               // Target is a group. The source track is mapped into it
               merger.mapTrack((Track) srcItem, (TrackGroup) target);
            }
         } else {
            // Several items dragged within one container are shifted by the distance between the
            // dragged and the target track.
            merger.mergeAt(sourceContext, dragged, target);
         }
      }

      // Any branch above may leave both mapping and queues empty, for example when mergeAt bails
      // out, and validate turns that into an exception.
      return merger.validate();
   }

   /**
    * A plan is usable only if at least one pair or one queued insert exists; otherwise the drop is
    * refused with TrackMergeException.
    */
   private TrackStructureMerger validate() throws TrackMergeException {
      if (this.mapping.isEmpty() && this.pendingTrackQueue.isEmpty()
            && this.pendingEffectQueue.isEmpty()) {
         throw new TrackMergeException();
      }
      return this;
   }

   /**
    * Every entry of targets must already be a mapping value, since each later step looks up its
    * source through findSourceTrack.
    */
   private void mergeTracks() {
      assert DebugChecks.check(this.mapping.values().containsAll(this.targets));
      // Collects existing destination tracks that receive copied content here, so that applyTracks
      // can rebuild only the devices in that content.
      final ArrayList emptyTracks = new ArrayList(4);
      if (copyMode) {
         this.collectMovable(emptyTracks);
      }
      // Connections are rewired before devices, so device binding sees the final connection
      // settings.
      remapConnections();
      this.applyTracks(emptyTracks);
   }

   /**
    * Copies source content into destination tracks while Connection is in remap mode over the
    * current mapping, which endRemap closes afterwards.
    */
   private void collectMovable(final List emptyTracks) {
      Connection.beginRemap(mapping);

      for (final Map.Entry entry : (Set<Map.Entry>) this.mapping.entrySet()) {
         final Track src = (Track) entry.getKey();
         final Track dst = (Track) entry.getValue();
         assert DebugChecks.check(src != null);
         assert DebugChecks.check(dst != null);

         // Destination tracks created by this merge, or passed in by the caller, always receive
         // the source content.
         if (this.targets.contains(dst)) {
            /*
             * One of the exchanged target objects is located within the source context.
             * Transfer all content. Otherwise we override and lose content
             */
            copyContent(dst, src);
         } else if (isEmptyTrack(dst) && this.listener == null) {
            /*
             * If matching track is empty, it takes over the source content
             */
            copyContent(dst, src);
            emptyTracks.add(dst);
         }
      }

      Connection.endRemap();
   }

   /**
    * Empty means no content items and no devices at all; a track with only devices counts as
    * non-empty.
    */
   private static boolean isEmptyTrack(final Track dst) {
      return dst.getContent().getItemCount() == 0 && dst.getDevices().isEmpty();
   }

   /**
    * Inserts all of the source's items at position 0 of the destination content; the assertions
    * require the destination to start empty and to end with the same item count as the source.
    */
   private static void copyContent(final Track dst, final Track src) {
      assert DebugChecks.check(dst != null);
      assert DebugChecks.check(src != null);
      assert DebugChecks.check(dst.getContent().getItemCount() == 0);
      dst.getContent().insertItems(src.getContent().getItems(), 0, true, false, null);
      assert DebugChecks.check(dst.getContent().getItemCount() == src.getContent().getItemCount());
   }

   /**
    * For each destination track, finds its source and copies the settings of every source
    * connection to a track onto the destination's matching connection. No connection is created
    * here; only ones that already exist are updated.
    */
   private void remapConnections() {
      this.rootContainer.prepareConnections();

      for (final Track dst : (List<Track>) this.targets) {
         final Track src = this.findSourceTrack(dst);
         assert DebugChecks.check(src != null);
         if (src != null) {
            for (final Connection conn : (List<Connection>) src.getConnections().getAll()) {
               // Only connections whose target is a track are handled; other targets are skipped.
               if (conn.getTarget() instanceof Track target) {
                  final Track remappedTarget = (Track) this.mapping.get(target);

                  // keep old connection if not available in targets
                  Track targetTrack = remappedTarget != null ? remappedTarget : target;

                  final Connection dstConnection = dst.getConnections()
                               .connectionTo(targetTrack);

                  // When the destination has no connection to that track, the source settings are
                  // dropped.
                  if (dstConnection != null) {
                     // take over the settings of the source connection
                     dstConnection.copySettingsFrom(conn);
                  }
               }
            }
         }
      }
   }

   /**
    * Rebuilds devices in two passes: every target track with all its devices, then each filled
    * empty track with only the devices in its copied content.
    */
   private void applyTracks(final List emptyTracks) {

      // Apply the devices of all mapped target tracks
      for (final Track dst : (List<Track>) this.targets) {
         applyTrack(dst, false);
      }

      for (final Track srcTrack : (List<Track>) emptyTracks) {
         // Filled empty tracks come only from tracks outside targets, so no track is processed
         // twice.
         assert DebugChecks.check(!this.targets.contains(srcTrack));
         applyTrack(srcTrack, true);
      }

   }

   /**
    * Finds the source of dstTrack and applies each destination device from its source counterpart;
    * with copyContent only devices inside the track content are visited, leaving devices the track
    * already owned untouched.
    */
   private void applyTrack(final Track dstTrack, final boolean copyContent) {

      final Track srcTrack = this.findSourceTrack(dstTrack);
      assert DebugChecks.check(srcTrack != null);

      final List devices;

      if (copyContent) {
         devices = ObjectQuery.findAll(dstTrack.getContent(), Device.class, null);
      } else {
         devices = ObjectQuery.findAll(dstTrack, Device.class, null);
      }

      for (final Device device : (List<Device>) devices) {
         applyDevice(device, dstTrack, srcTrack);
      }
   }

   /**
    * Rebinds one destination device from the matching source device: a track device that fed its
    * old group's input is moved to the new group's input. Otherwise the source device is found by
    * path, and its amount and anchoring or connection are carried over.
    */
   private void applyDevice(final Device dstDevice, final Track dst,
         final Track src) {

      assert DebugChecks.check(dst.getContainer() == this.rootContainer);
      assert DebugChecks.check(this.rootContainer != null);

      // A track device that was connected to the input of its source group is
      // reconnected to the input of its new group.
      final TrackDevice dstTrackDevice = dst.getTrackDevice();
      // The special case applies only to the track's own track device, and only when the source
      // track device was connected to the group track input of its parent group.
      if (dstDevice == dstTrackDevice) {

         final TrackInput srcTrackInput = src.getTrackDevice().getConnectedInput();
         if (srcTrackInput != null) {
            final TrackGroup parentGroup = src.getParentGroup();
            assert DebugChecks.check(parentGroup != null);
            if (parentGroup != null && srcTrackInput == parentGroup.getGroupTrack()
                  .getInput()) {

               final TrackGroup newParentGroup = dst.getParentGroup();
               assert DebugChecks.check(newParentGroup != null);

               if (newParentGroup != null) {
                  newParentGroup.getGroupTrack().getInput()
                        .connect(dstTrackDevice);
                  // Once attached to the new group's input, no path lookup or anchoring is needed.
                  return;
               }
            }
         }
      }

      // Look up the matching source device by the path of the target device
      final DevicePath srcPath = dstDevice.getPath(dst);
      try {
         final Device srcDevice = (Device) srcPath.resolve(src, Device.class);
         assert DebugChecks.check(srcDevice != null);

         // Source and destination devices are assumed to be of the same kind, so only the amount
         // of a track device is copied across.
         if (srcDevice instanceof TrackDevice) {
            final int amount = ((TrackDevice) srcDevice).getAmount();
            ((TrackDevice) dstDevice).setAmount(amount);
         }

         final DeviceAnchor srcAnchor = srcDevice.getAnchor();
         // detect device anchoring
         if (srcAnchor == null) {
            final TrackContainer srcContainer = src.getContainer();
            if (srcContainer == null || !srcContainer.hasInputRouting()) {
               dstDevice.connectToDefault();
            }

         } else {
            boolean bound = false;
            final Track targetTrack = srcAnchor.getTargetTrack();
            // Anchored to a track: if that track was merged, the anchor is resolved against its
            // counterpart using the full mapping.
            if (targetTrack != null) {
               final Track remappedTarget = (Track) this.mapping.get(targetTrack);
               if (remappedTarget != null) {
                  final DeviceBinding binding = srcAnchor.resolve(remappedTarget,
                        new SimpleTrackMapping(this.mapping));
                  if (binding != null) {
                     binding.bind(dstDevice);
                     bound = true;
                  }
               } else {
                  // The anchor track was not merged; its connection is copied only when both
                  // devices sit in the same container, because the anchor track lies outside the
                  // group but inside that container.
                  if (dstDevice.getAncestor(TrackContainer.class) == srcDevice.getAncestor(
                        TrackContainer.class)) {
                     // connect device to a target outside of the group
                     dstDevice.copyConnectionFrom(srcDevice);
                  }
               }
            } else {

               // Anchored without a track: an anchor target is resolved in the destination
               // container; if that does not bind, the connection is copied when the source lives
               // in the same container or the anchor is global.
               if (srcAnchor.getAnchorTarget() != null) {
                  final DeviceBinding binding = srcAnchor.resolveInContainer(
                        this.rootContainer);
                  if (binding != null) {
                     binding.bind(dstDevice);
                     bound = true;
                  }
               }
               if (!bound && (src.getContainer() == this.rootContainer
                     || srcAnchor.isGlobal())) {
                  dstDevice.copyConnectionFrom(srcDevice);
               }
            }
         }

      } catch (final PathLookupException e) {
         // A failed path lookup only trips the debug check; the destination device stays as it
         // was.
         assert DebugChecks.check(false);
      }
   }

   /**
    * Reverse lookup by linear scan over mapping; returns the first source whose destination is
    * dstTrack, or null when the track is not a mapping value.
    */
   private Track findSourceTrack(final Track dstTrack) {
      for (final Map.Entry entry : (Set<Map.Entry>) this.mapping
            .entrySet()) {
         final Track srcTrack = (Track) entry.getKey();
         final Track targetTrack = (Track) entry.getValue();
         if (targetTrack == dstTrack) {
            return srcTrack;
         }
      }
      return null;
   }

   /**
    * Finds the group with the id of {@code src} among {@code root} and its parent groups.
    *
    * @param src
    *               group whose id is looked up.
    * @param root
    *               node to start the search from.
    */
   private TrackGroup findMatchingGroup(final TrackGroup src, final TrackNode root) {
      // A track starts the search at its parent group, a group at itself; the loop then climbs
      // through ancestors comparing ids, so e.g. a track three levels deep checks three groups
      // before giving up.
      TrackGroup t = root instanceof Track ? root.getParentGroup() : (TrackGroup) root;
      for (; t != null; t = t.getParentGroup()) {
         if (t.getId().equals(src.getId())) {
            return t;
         }
      }
      return null;
   }

   /**
    * Pairs the top-level selected nodes with nodes in another container by id, trying the target's
    * ancestor chain, then the target track, then the target group's children, then the root group.
    * Leftovers become new tracks unless a single unmatched item can be paired directly.
    */
   private void mergeTrackList(final TrackSelection sourceContext, final TrackNode dst) {
      // A copy, so that matched items can be removed while the selection stays unchanged.
      final List srcItems = new ArrayList(sourceContext.getTopLevelNodes());
      boolean foundDstItem = false;

      // Attempt to locate the first matching group and remove it
      for (final Iterator iter = srcItems.iterator(); iter.hasNext();) {
         final TrackNode potentialSrcItem = (TrackNode) iter.next();
         if (!(potentialSrcItem instanceof TrackGroup g)) {
            continue;
         }

         final TrackGroup dstGroup = findMatchingGroup(g, dst);

         if (dstGroup != null) {
            iter.remove();
            foundDstItem = true;
            // group with equal id found. merge it
            mergeTrack(g, dstGroup);
            break;
         }
      }

      // attempt to locate a source track with the id of the target track
      if (!foundDstItem && dst instanceof Track) {
         final Track dstTrack = (Track) dst;
         for (final Iterator iter = srcItems.iterator(); iter.hasNext();) {
            final TrackNode srcItem = (TrackNode) iter.next();
            if (srcItem instanceof Track
                  && ((Track) srcItem).getId().equals(dstTrack.getId())) {
               iter.remove();
               foundDstItem = true;
               map((Track) srcItem, dstTrack);
               break;
            }
         }
      }

      // If the target is a group, match source items by id within it
      if (!foundDstItem && (dst instanceof TrackGroup || dst.isGroupTrack())) {
         // A group track stands in for its parent group here, so its siblings are searched.
         final TrackGroup dstTrack = dst.isGroupTrack() ? dst.getParentGroup() : (TrackGroup) dst;
         for (final Iterator iter = srcItems.iterator(); iter.hasNext();) {
            final TrackNode srcItem = (TrackNode) iter.next();

            if (srcItem.isMainTrack()) {
               final TrackNode equivalent = findNodeById(dstTrack, srcItem.getId());

               // Requiring the same class keeps tracks paired with tracks and groups paired with
               // groups.
               if (equivalent != null && equivalent.getClass() == srcItem.getClass()) {
                  iter.remove();
                  foundDstItem = true;
                  if (srcItem instanceof Track) {
                     map((Track) srcItem, (Track) equivalent);
                  } else {
                     mergeTrack((TrackGroup) srcItem, (TrackGroup) equivalent);
                  }
               }
            } else if (srcItem.isEffectTrack()) {
               final Object equivalent = findTrackById(dstTrack, srcItem.getId());
               if (equivalent != null) {
                  iter.remove();
                  foundDstItem = true;
                  map((Track) srcItem,
                        (Track) equivalent);
               }
            }
         }
      }

      // Once one item has matched, the remaining ones are looked up anywhere under the root group
      // by id, so related tracks move together.
      if (foundDstItem) {
         // Attempt to remap the remaining items in the root group
         for (final Iterator iter = srcItems.iterator(); iter.hasNext();) {
            final TrackNode srcItem = (TrackNode) iter.next();

            if (srcItem.isMainTrack()) {
               final TrackNode equivalent = findNodeById(this.rootContainer.getRootGroup(),
                     srcItem.getId());

               if (equivalent != null && equivalent.getClass() == srcItem.getClass()) {
                  iter.remove();
                  if (srcItem instanceof Track) {
                     map((Track) srcItem, (Track) equivalent);
                  } else {
                     mergeTrack((TrackGroup) srcItem, (TrackGroup) equivalent);
                  }
               }
            } else if (srcItem.isEffectTrack()) {
               final Object equivalent = findTrackById(this.rootContainer.getRootGroup(),
                     srcItem.getId());
               if (equivalent != null) {
                  iter.remove();
                  map((Track) srcItem,
                        (Track) equivalent);
               }
            }
         }
      }

      // fallback. if there is a single source item left and no match was found
      if (!foundDstItem && srcItems.size() == 1) {
         final TrackNode srcItem = (TrackNode) srcItems.get(0);
         if (srcItem instanceof TrackGroup) {
            final TrackGroup srcTrack = (TrackGroup) srcItem;
            mergeTrack(srcTrack, dst instanceof TrackGroup ? (TrackGroup) dst : dst.getParentGroup());
         } else {
            final Track srcTrack = (Track) srcItem;
            if (dst instanceof TrackGroup) {
               mapTrack(srcTrack, (TrackGroup) dst);
            } else {
               map(srcTrack, (Track) dst);
            }
         }
      } else {
         // insert new tracks
         if (!srcItems.isEmpty()) {
            // All remaining unmatched items, including any left after a successful match, are
            // queued as new tracks under the target group, or under the target's parent group.
            final TrackGroup dstTrack = dst instanceof TrackGroup ? (TrackGroup) dst
                  : dst.getParentGroup();
            for (final Iterator iter = srcItems.iterator(); iter.hasNext();) {
               final TrackNode srcItem = (TrackNode) iter.next();

               if (srcItem.isMainTrack()) {
                  if (srcItem instanceof Track) {
                     this.queueTrack(dstTrack, (Track) srcItem, false);
                  } else {
                     this.queueGroup(dstTrack, (TrackGroup) srcItem);
                  }
               } else if (srcItem.isEffectTrack()) {
                  this.queueEffect(dstTrack, (Track) srcItem);
               }
            }
         }
      }
   }

   /**
    * Finds a direct child of dstTrack by id, but rejects it when its own track is already a
    * destination, which keeps each destination used once.
    */
   private TrackNode findNodeById(final TrackGroup dstTrack, final UUID id) {
      final TrackNode device = dstTrack.findChildById(id);
      return device != null && !this.mapping.containsValue(device.getOwnTrack()) ? device
            : null;
   }

   /**
    * Same rule as findNodeById, searched among the effect tracks of dstTrack.
    */
   private Track findTrackById(final TrackGroup dstTrack, final UUID id) {
      final Track track = dstTrack.findEffectTrackById(id);
      return track != null && !this.mapping.containsValue(track) ? track : null;
   }

   /**
    * Pairs the content of src with that of dst by id, recursing into matching subgroups and
    * queueing unmatched children and effect tracks as new ones; the two group tracks are paired
    * last.
    */
   private void mergeTrack(final TrackGroup src, final TrackGroup dst) {
      assert DebugChecks.check(!dst.isDescendantOf(src));

      // Merging a group into itself or into an ancestor changes nothing, so every track of dst is
      // paired with itself.
      if (src == dst || src.isDescendantOf(dst)) {
         // Merge into itself or an ancestor: map all tracks onto themselves.
         for (final Track track : (List<Track>) dst.getAllTracks()) {
            map(track, track);
         }
         return;
      }

      for (int i = 0; i < src.getChildCount(); i++) {
         final TrackNode srcNode = src.getChild(i);
         TrackNode dstNode = findNodeById(dst, srcNode.getId());

         if (dstNode != null) {
            if (srcNode instanceof TrackGroup) {
               // group - group merge
               if (dstNode instanceof TrackGroup) {
                  mergeTrack((TrackGroup) srcNode, (TrackGroup) dstNode);
               } else {
                  // A source group whose id names a track in dst cannot merge into it; clearing
                  // dstNode sends it to the insert branch below.
                  dstNode = null;
               }
            } else {
               final Track track = (Track) srcNode;
               if (dstNode instanceof Track) {
                  // track - track merge
                  map((Track) srcNode, (Track) dstNode);
               } else {
                  // A source track whose id names a group is placed inside that group by mapTrack.
                  mapTrack(track, (TrackGroup) dstNode);
               }
            }
         }

         // Insert nodes that could not be mapped
         if (dstNode == null) {
            if (srcNode instanceof TrackGroup) {
               final TrackGroup group = (TrackGroup) srcNode;
               this.queueGroup(dst, group);
            } else {
               this.queueTrack(dst, (Track) srcNode, false);
            }
         }
      }

      // map effect tracks
      for (int i = 0; i < src.getEffectTrackCount(); i++) {
         final Track srcTrack = src.getEffectTrack(i);

         final Track dstTrack = findTrackById(dst, srcTrack.getId());
         if (dstTrack == null) {
            this.queueEffect(dst, srcTrack);
         } else {
            this.map(srcTrack, dstTrack);
         }
      }
      // Group tracks are paired only after all children, so the mapping holds the children first.
      this.map(src.getGroupTrack(), dst.getGroupTrack());
   }

   /**
    * Maps the selected tracks by the index offset between {@code target} and {@code dragged}
    * when moving within the same group.
    *
    * @param sourceContext
    * @param dragged
    * @param target
    */

   private void mergeAt(final TrackSelection sourceContext, final TrackNode dragged, final TrackNode target) {

      // The offset is measured in the container's flat track list but added to child positions in
      // the common group; e.g. dragged at list index 3 and target at 5 give offset 2, moving a
      // child at position 1 to position 3. Any early return leaves the plan empty, which validate
      // rejects.
      assert DebugChecks.check(sourceContext.getContainer() == target.getContainer());
      assert DebugChecks.check(sourceContext.getTracks().contains(dragged));
      assert DebugChecks.check(sourceContext.getTracks().contains(dragged));
      assert DebugChecks.check(!sourceContext.getTracks().contains(target));
      assert DebugChecks.check(sourceContext.getTracks().size() > 1);

      final TrackGroup location = sourceContext.getCommonGroup();

      if (location == null) {
         return;
      }

      // Only a track target inside the common group can act as a position reference.
      if (target instanceof TrackGroup || target.getParentGroup() != location) {
         // target is a group or not in the same group. Nothing to change here.
         return;
      }

      if (dragged.getTrackType() != target.getTrackType()) {
         return;
      }

      final List tracks = sourceContext.getContainer().listTracks(false);
      final boolean isMainTrack = target.isMainTrack();

      if (isMainTrack) {
         // merge main tracks
         final int targetIndex = tracks.indexOf(target);
         final int draggedIndex = tracks.indexOf(dragged);
         if (targetIndex == -1 || draggedIndex == -1) {
            return;
         }

         final int offset = targetIndex - draggedIndex;

         // Checks every shifted position first, so that the plan is either complete or empty: a
         // position before the start or one landing on a subgroup abandons the move.
         for (final Track track : (List<Track>) sourceContext.getMainTracks()) {
            int newIndex;
            newIndex = location.indexOfChild(track) + offset;

            if (newIndex < 0) {
               return;
            }

            if (newIndex < location.getChildCount()) {
               if (location.getChild(newIndex) instanceof TrackGroup) {
                  return;
               }
            }
         }

         for (final Track track : (List<Track>) sourceContext.getMainTracks()) {
            int newIndex = location.indexOfChild(track) + offset;
            // Positions past the last child have no track to pair with, so those tracks are queued
            // and later inserted at the end.
            if (newIndex >= location.getChildCount()) {
               this.queueTrack(location, track, true);
            } else if (newIndex >= 0) {
               this.map(track, (Track) location.getChild(newIndex));
            }
         }
         // Selected tracks of the other kinds do not move and are paired with themselves, so they
         // still take part in the device pass.
         for (final Track track : (List<Track>) sourceContext.getEffectTracks()) {
            this.map(track, track);
         }
         for (final Track track : (List<Track>) sourceContext.getOtherTracks()) {
            this.map(track, track);
         }
      } else {
         // merge effect tracks
         assert DebugChecks.check(target.isEffectTrack());
         final int targetIndex = tracks.indexOf(target);
         final int draggedIndex = tracks.indexOf(dragged);
         if (targetIndex == -1 || draggedIndex == -1) {
            return;
         }

         final int offset = targetIndex - draggedIndex;

         // Effect tracks are only checked for a negative position, because effect positions never
         // hold a subgroup.
         for (final Track track : (List<Track>) sourceContext.getEffectTracks()) {
            int newIndex;
            newIndex = location.indexOfEffectTrack(track) + offset;

            if (newIndex < 0) {
               return;
            }
         }

         for (final Track track : (List<Track>) sourceContext.getEffectTracks()) {
            int newIndex = location.indexOfEffectTrack(track) + offset;
            if (newIndex >= location.getEffectTrackCount()) {
               this.queueEffect(location, track);
            } else {
               this.map(track, location.getEffectTrack(newIndex));
            }
         }
         for (final Track track : (List<Track>) sourceContext.getMainTracks()) {
            this.map(track, track);
         }
         for (final Track track : (List<Track>) sourceContext.getOtherTracks()) {
            this.map(track, track);
         }
      }
   }

   /**
    * Creates a merger that inserts the selection into a group at the given index.
    *
    * @throws TrackMergeException
    */
   public static TrackStructureMerger create(final TrackSelection sourceContext,
         final TrackGroup dst, final int index, final boolean atNoteTargets)
         throws TrackMergeException {
      // Main inserts into dst start at index, and effect inserts append. Each selected group is
      // queued, unless it is dst or an ancestor of dst, which throws.
      final TrackStructureMerger merger = new TrackStructureMerger(sourceContext, dst, index,
            -1, atNoteTargets);

      for (final TrackNode node : (List<TrackNode>) sourceContext.getTopLevelNodes()) {

         if (node instanceof TrackGroup) {
            final TrackGroup srcGroup = (TrackGroup) node;

            if (srcGroup != dst && !dst.isDescendantOf(srcGroup)) {
               merger.queueGroup(dst, srcGroup);
            } else {
               throw new TrackMergeException();
            }

         } else {
            final Track track = (Track) node;

            final boolean isMainTrack = track.isMainTrack();
            final boolean isEffectTrack = track.isEffectTrack();
            final UUID trackId = track.getId();

            if (isMainTrack) {
               merger.queueTrack(dst, track, true);
            } else {
               if (isEffectTrack) {
                  // An effect track already in dst is queued again only when the selection has no
                  // main tracks; otherwise it stays paired with itself.
                  if (track.getParentGroup() == dst) {
                     // reorder within the group
                     if (sourceContext.getMainTracks().isEmpty()) {
                        merger.queueTrack(dst, track, true);
                     } else {
                        // keep
                        merger.map(track, track);
                     }
                  } else {
                     // An effect track from elsewhere reuses a free effect track of dst with the
                     // same id, or else is queued as a new one.
                     final Track newFxTarget = merger.findTrackById(dst, trackId);
                     if (newFxTarget == null) {
                        merger.queueEffect(dst, track);
                     } else {
                        merger.map(track, newFxTarget);
                     }
                  }
               } else {
                  // map onto the group track itself
                  if (track.getParentGroup() == dst && sourceContext.getMainTracks().isEmpty()) {
                     merger.queueTrack(dst, track, true);
                  } else {
                     merger.map(track, dst.getGroupTrack());
                  }
               }
            }
         }
      }

      return merger.validate();
   }

   /**
    * Queues every selected track, not only top-level ones, as an effect track of dst; effect
    * inserts start at index and main inserts append.
    */
   public static TrackStructureMerger createEffect(final TrackSelection sourceContext,
         final TrackGroup dst, final int index, final boolean atNoteTargets)
         throws TrackMergeException {
      // queue all selected tracks as effect tracks
      final TrackStructureMerger merger = new TrackStructureMerger(sourceContext, dst, -1, index,
            atNoteTargets);
      for (final Track track : (List<Track>) sourceContext.getTracks()) {
         merger.queueEffect(dst, track);
      }

      return merger.validate();
   }

   /**
    * Places a single track under dstGroup: a main track pairs with a free child track of the same
    * id or is queued, an effect track with a free effect track or is queued, and any other kind is
    * paired with the group track.
    */
   private void mapTrack(final Track src, final TrackGroup dstGroup) {
      if (src.getTrackType() == TrackType.MAIN_TRACK) {
         final TrackNode dstNode = findNodeById(dstGroup, src.getId());
         // Test if we can find a track with the same id
         if (dstNode != null && dstNode instanceof Track) {
            map(src, (Track) dstNode);
         } else {
            queueTrack(dstGroup, src, true);
         }
      } else if (src.getTrackType() == TrackType.EFFECT_TRACK) {
         final Track dstTrack = findTrackById(dstGroup, src.getId());
         if (dstTrack == null) {
            this.queueEffect(dstGroup, src);
         } else {
            this.map(src, dstTrack);
         }
      } else {
         // fallback map onto group track
         map(src, dstGroup.getGroupTrack());
      }
   }

   /**
    * Records one pair; the assertions require that neither the source nor the destination is
    * already used.
    */
   private void map(final Track src, final Track dst) {
      assert DebugChecks.check(src != null);
      assert DebugChecks.check(dst != null);
      assert DebugChecks.check(!this.mapping.containsKey(src));
      assert DebugChecks.check(!this.mapping.containsValue(dst));

      this.mapping.put(src, dst);
   }

   /**
    * queueGroup
    */
   private boolean queueGroup(final TrackGroup parentGroup, final TrackGroup srcTrack) {
      // Movability is checked on the group track. Before merge the group is added to the shared
      // track queue of parentGroup; during merge, when insertGroup recurses through mergeTrack, it
      // is created at once.
      if (!this.context.canMove(srcTrack.getGroupTrack())) {
         return false;
      }

      if (this.targets == null) {
         List queued = (List) this.pendingTrackQueue.get(parentGroup);
         if (queued == null) {
            queued = new ArrayList();
            this.pendingTrackQueue.put(parentGroup, queued);
         }
         queued.add(srcTrack);
      } else {
         insertGroup(parentGroup, srcTrack);
      }

      return true;
   }

   /**
    * queueTrack
    *
    * @param dstGroup
    * @param src
    * @param mainTrack
    *                         whether the inserted track may get a new color
    */
   private void queueTrack(final TrackGroup dstGroup, final Track src, final boolean mainTrack) {
      // The mainTrack flag reaches insertTrack only on the immediate path; tracks queued before
      // merge are always flushed with true.
      assert DebugChecks.check(dstGroup != null);
      assert DebugChecks.check(src != null);
      assert DebugChecks.check(!this.mapping.containsKey(src));

      // A track the selection cannot move is silently skipped, so it gets neither a pair nor a new
      // counterpart.
      if (!this.context.canMove(src)) {
         return;
      }

      if (this.targets == null) {
         List queued = (List) this.pendingTrackQueue.get(dstGroup);
         if (queued == null) {
            queued = new ArrayList();
            this.pendingTrackQueue.put(dstGroup, queued);
         }
         queued.add(src);
      } else {
         insertTrack(dstGroup, src, mainTrack);
      }
   }

   /**
    * queueEffect
    */
   private void queueEffect(final TrackGroup dst, final Track src) {
      // Same queue-or-insert rule as queueTrack, using the effect queue and insertEffect.
      assert DebugChecks.check(dst != null);
      assert DebugChecks.check(src != null);
      assert DebugChecks.check(!this.mapping.containsKey(src));

      if (!this.context.canMove(src)) {
         return;
      }

      if (this.targets == null) {
         List queued = (List) this.pendingEffectQueue.get(dst);
         if (queued == null) {
            queued = new ArrayList();
            this.pendingEffectQueue.put(dst, queued);
         }
         queued.add(src);
      } else {
         this.insertEffect(dst, src);
      }
   }

   /**
    * flushQueue
    */
   private void flushQueues() {
      // Main tracks and groups are created before effect tracks.
      flushTrackQueue();
      flushEffectQueue();
   }

   private void flushTrackQueue() {
      // Groups are processed in HashMap order, but within one group the list keeps queue order, so
      // insert positions follow the order of queueing.
      for (final Map.Entry entry : (Set<Map.Entry>) this.pendingTrackQueue
            .entrySet()) {

         final TrackGroup dstGroup = (TrackGroup) entry.getKey();
         for (final TrackNode node : (List<TrackNode>) entry.getValue()) {
            if (node instanceof TrackGroup) {
               final TrackGroup group = (TrackGroup) node;
               insertGroup(dstGroup, group);
            } else {
               final Track track = (Track) node;
               insertTrack(dstGroup, track, true);
            }
         }
      }
   }

   /**
    * Only parentTrack with a set index uses and advances mainInsertIndex; any other group, or an
    * index of -1, appends after the current last child.
    */
   private int nextMainIndex(final TrackGroup dstTrack) {
      int pos;
      if (dstTrack == this.parentTrack && this.mainInsertIndex != -1) {
         pos = this.mainInsertIndex++;
      } else {
         pos = dstTrack.getChildCount();
      }
      return pos;
   }

   /**
    * Same rule as nextMainIndex, for effect track positions.
    */
   private int nextEffectIndex(final TrackGroup dstTrack) {
      int pos;
      if (dstTrack == this.parentTrack && this.effectInsertIndex != -1) {
         pos = this.effectInsertIndex++;
      } else {
         pos = dstTrack.getEffectTrackCount();
      }
      return pos;
   }

   /**
    * Creates a destination track of the source's kind, inserts it, copies the source's settings
    * into it, and records it in targets and mapping.
    */
   private void insertTrack(final TrackGroup dstGroup, final Track src, final boolean mainTrack) {
      assert DebugChecks.check(this.context.canMove(src));

      // The position is taken before the new track exists, so it counts only the children already
      // present.
      final int index = nextMainIndex(dstGroup);

      final Track dst = dstGroup.createTrack(src.getKind());

      this.targets.add(dst);

      // With a listener and a collapsed group, the track is appended as deferred and the listener
      // is told, so the computed index goes unused.
      if (this.listener != null && !dstGroup.isExpanded()) {
         dstGroup.appendDeferred(dst);
         this.listener.onGroupChanged(dstGroup);
      } else {
         dstGroup.insertChild(dst, index);
      }
      dst.copyFrom(src);

      // Only main inserts outside any LayerGroup that have no source color get the container's
      // next color.
      if (mainTrack && !(dstGroup instanceof LayerGroup)
            && !dstGroup.hasAncestor(LayerGroup.class)
            && src.getColor() == null) {
         dst.setColor(dstGroup.getContainer().nextColor());
      }

      // take over the source id if it is free
      final UUID srcId = src.getId();
      // The new track already sits in dstGroup under its own id, so this check finds only other
      // nodes that use the source id.
      if (dstGroup.findById(srcId) == null) {
         dst.setId(srcId);
      }
      // Written directly rather than through map, since the new track cannot be a destination yet.
      this.mapping.put(src, dst);
   }

   /**
    * insertGroup
    */

   private void insertGroup(final TrackGroup dstGroup,
         final TrackGroup srcTrack) {
      // Creates an empty group in dstGroup, copies name, appearance and group track settings, then
      // fills it through mergeTrack. Finding nothing in the empty group, that call inserts every
      // child and effect track at once and pairs the two group tracks.
      final int index = nextMainIndex(dstGroup);
      final TrackGroup dstTrack = dstGroup.createGroup();

      // Give the new group track a default input config if the source has one
      if (this.rootContainer != null
            && (this.rootContainer.hasInputRouting() || this.rootContainer.allowsInputRouting())
            && srcTrack.getGroupTrack().getInputConfig() != null) {
         // A default input config is set only when the source group track has one and the
         // destination container has or allows input routing.
         dstTrack.getGroupTrack().setInputConfig(InputConfigs.createDefault());
      }

      dstTrack.setName(srcTrack.getName());
      dstTrack.setAppearance(srcTrack.getAppearance());
      dstTrack.getGroupTrack().copyFrom(srcTrack.getGroupTrack());

      // take over the source id if it is free
      final UUID srcId = srcTrack.getId();
      if (dstGroup.findById(srcId) == null) {
         dstTrack.setId(srcId);
      }

      // The group track is added to targets here but paired with its source only by mergeTrack at
      // the end.
      targets.add(dstTrack.getGroupTrack());

      if (listener != null && !dstGroup.isExpanded()) {
         dstGroup.appendDeferred(dstTrack);
         listener.onGroupChanged(dstGroup);
      } else {
         dstGroup.insertChild(dstTrack, index);
      }

      // mergeTrack must run after the group is inserted, since the children it creates are placed
      // inside it.
      mergeTrack(srcTrack, dstTrack);
   }

   /**
    * Creates each queued effect track, then tells the listener once per collapsed group rather
    * than once per track.
    */
   private void flushEffectQueue() {
      for (final Map.Entry entry : (Set<Map.Entry>) this.pendingEffectQueue
            .entrySet()) {

         final TrackGroup dstGroup = (TrackGroup) entry.getKey();
         final List tracks = (List) entry.getValue();

         for (final Track track : (List<Track>) tracks) {
            insertEffect(dstGroup, track);
         }

         // Tell the listener of changes to collapsed groups
         if (this.listener != null && !dstGroup.isExpanded()) {
            this.listener.onGroupChanged(dstGroup);
         }
      }
   }

   /**
    * Unlike main tracks, effect tracks are always inserted directly at their computed position,
    * even into a collapsed group.
    */
   private void insertEffect(final TrackGroup dstGroup, final Track src) {
      final int index = nextEffectIndex(dstGroup);

      // Create the effect track in the target group
      final Track dst = dstGroup.createEffectTrack(src.getKind());

      dstGroup.insertEffectTrack(dst, index);
      dst.copyFrom(src);

      this.targets.add(dst);

      // take over the source id if it is free
      final UUID srcId = src.getId();
      // Only effect tracks of dstGroup are checked for the source id, so a main child with the
      // same id does not block taking it over.
      if (dstGroup.findEffectTrackById(srcId) == null) {
         dst.setId(srcId);
      }

      this.mapping.put(src, dst);
   }
}
