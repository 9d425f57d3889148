/*
 * Input that, when connected, records itself on the given TrackDevice.
 */
package unnamed;

public final class TrackInput {

   public void connect(final TrackDevice device) {
      device.connectedInput = this;
   }
}
