package unnamed;

import java.util.List;

// The tracks that a track lane shows: the document's tracks, depth first, group tracks left out.
public class TrackHost
{
   public TrackHost( TrackContainer tracks ) {
      this.tracks = tracks;
   }

   public int getTrackCount() {
      return tracks.listTracks( false ).size();
   }

   public Track getTrack( int index ) {
      return (Track) tracks.listTracks( false ).get( index );
   }

   public TrackContainer getConfiguration() {
      return tracks;
   }

   private final TrackContainer tracks;
}
