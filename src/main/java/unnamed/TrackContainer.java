/*
 * Holds a root TrackGroup of tracks, a set of inputs, change listeners and a color rotation, and
 * batches change notifications. addTrack names a new track from its kind and a count, gives it the
 * next color, and appends it to the root group's tracks or effect tracks. changed runs the
 * listeners at once, unless beginUpdate has been called more often than endUpdate. In that case
 * the notice waits for the outermost endUpdate.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TrackContainer {

   /**
    * Eight colors that nextColor hands out in a repeating cycle.
    */
   private static final Color[] COLORS = { new Color(0xD9_2E_24), new Color(0xF0_8A_24),
         new Color(0xE6_C8_2E), new Color(0x5F_B8_3C), new Color(0x2E_A8_A8),
         new Color(0x3C_6E_D9), new Color(0x8A_4C_D9), new Color(0xD9_4C_A8) };

   private final TrackGroup rootGroup = new TrackGroup();

   /**
    * A LinkedHashSet keeps inputs unique and in insertion order, and hasInputRouting is true
    * whenever it is non-empty.
    */
   private final Set inputs = new LinkedHashSet();

   private final boolean allowsInputRouting;

   private final List listeners = new ArrayList();

   private int colorIndex;

   private int updateDepth;

   private boolean pendingChange;

   public TrackContainer(final boolean allowsInputRouting) {
      this.allowsInputRouting = allowsInputRouting;
      this.rootGroup.parent = this;
   }

   public TrackGroup getRootGroup() {
      return this.rootGroup;
   }

   public Set getInputs() {
      return this.inputs;
   }

   public boolean hasInputRouting() {
      return !this.inputs.isEmpty();
   }

   public boolean allowsInputRouting() {
      return this.allowsInputRouting;
   }

   public Color nextColor() {
      // Cycles through the palette, so the ninth call returns the first color again.
      return COLORS[this.colorIndex++ % COLORS.length];
   }

   /**
    * The number starts at 1 and grows by one for each track in listTracks(false) with the same
    * kind. If that list holds two "audio" tracks, the new name is "Audio 3". kind must be
    * non-empty because its first character is upper-cased.
    */
   public Track addTrack(final String kind, final boolean effect) {
      final Track track = effect ? this.rootGroup.createEffectTrack(kind) : this.rootGroup.createTrack(kind);
      int number = 1;
      for (final Track other : (List<Track>) listTracks(false)) {
         if (kind.equals(other.getKind())) {
            number++;
         }
      }
      track.setName(Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + " " + number);
      track.setColor(nextColor());
      if (effect) {
         this.rootGroup.insertEffectTrack(track, this.rootGroup.getEffectTrackCount());
      } else {
         this.rootGroup.insertChild(track, this.rootGroup.getChildCount());
      }
      return track;
   }

   public List listTracks(final boolean groupTracks) {
      final List tracks = new ArrayList();
      this.rootGroup.collectTracks(tracks, groupTracks);
      return tracks;
   }

   /**
    * Prunes stale connections on every track that listTracks(true) returns.
    */
   public void prepareConnections() {
      for (final Track track : (List<Track>) listTracks(true)) {
         track.getConnections().removeStale();
      }
   }

   public void addListener(final Runnable listener) {
      this.listeners.add(listener);
   }

   public void beginUpdate() {
      this.updateDepth++;
   }

   /**
    * Must pair with beginUpdate. The sequence begin, begin, changed, end, end fires the listeners
    * once, at the last end, when the depth returns to 0 with a change pending.
    */
   public void endUpdate() {
      if (--this.updateDepth == 0 && this.pendingChange) {
         changed();
      }
   }

   /**
    * With depth above 0 it only records a pending change. At depth 0 it clears the pending flag
    * and runs the listeners in registration order.
    */
   void changed() {
      this.pendingChange = this.updateDepth > 0;
      if (!this.pendingChange) {
         for (final Runnable listener : (List<Runnable>) this.listeners) {
            listener.run();
         }
      }
   }
}
