package unnamed;

/**
 * The input of a track, fed by track devices.
 */
public final class TrackInput {

   public void connect(final TrackDevice device) {
      device.connectedInput = this;
   }
}
