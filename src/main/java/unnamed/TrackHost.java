/*
 * Gives indexed access to a container's tracks. The count and every lookup call listTracks(false)
 * again, so they reflect the container's current list.
 */
package unnamed;

import java.util.List;

public class TrackHost
{
   public TrackHost( TrackContainer tracks ) {
      this.tracks = tracks;
   }

   public int getTrackCount() {
      return tracks.listTracks( false ).size();
   }

   /**
    * An index outside the list fails in the list's get.
    */
   public Track getTrack( int index ) {
      return (Track) tracks.listTracks( false ).get( index );
   }

   public TrackContainer getTracks() {
      return tracks;
   }

   private final TrackContainer tracks;
}
