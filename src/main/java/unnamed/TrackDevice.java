/*
 * Device that records the TrackInput connected to it and holds an integer amount starting at 100.
 */
package unnamed;

public class TrackDevice extends Device {

   TrackInput connectedInput;

   private int amount = 100;

   public TrackInput getConnectedInput() {
      return this.connectedInput;
   }

   public int getAmount() {
      return this.amount;
   }

   public void setAmount(final int amount) {
      this.amount = amount;
   }
}
