/*
 * Edit view that keeps the track lane it edits next to the edit context it passes to its parent.
 */
package unnamed;

public class LaneEditView extends GraphEditView
{
   public LaneEditView( TrackLane lane, EditContext context ) {
      super( context );
      this.lane = lane;
   }

   public TrackLane getLane() {
      return lane;
   }

   private final TrackLane lane;
}
