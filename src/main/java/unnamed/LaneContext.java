/*
 * Immutable pair of a lane and an int index.
 */
package unnamed;

public class LaneContext
{
   public LaneContext( WidgetNodeBase lane, int index ) {
      this.lane = lane;
      this.index = index;
   }

   public WidgetNodeBase getLane() {
      return lane;
   }

   public int getIndex() {
      return index;
   }

   private final WidgetNodeBase lane;
   private final int index;
}
