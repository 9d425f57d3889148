/*
 * Builds a column of lanes, where each lane becomes a row or column of coloured name headers for
 * its visible scene-header elements. Every addLane or refresh throws away the previous content and
 * rebuilds it from the lane list, so the display always matches the lanes as they are at that
 * moment.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LaneContainer extends ModelNode
{
   public LaneContainer() {
      // Base set-up runs first; an empty column is shown until a lane is added.
      prepare();
      finishInit();
      setContent( Box.column( 2 ) );
   }

   public void addLane( WidgetNodeBase lane ) {
      lanes.add( lane );
      show();
   }

   public List getLanes() {
      // A read-only view of the live list, so lanes added later show up in it.
      return Collections.unmodifiableList( lanes );
   }

   public void refresh() {
      for ( WidgetNodeBase lane : lanes ) {
         // Each lane refreshes itself before the whole content is rebuilt.
         lane.refresh();
      }
      show();
   }

   private void show() {
      Box content = Box.column( 2 );
      for ( WidgetNodeBase lane : lanes ) {
         // A vertical lane stacks its headers; any other orientation lays them side by side.
         Box row = lane.getOrientation() == Orientation.VERTICAL ? Box.column( 1 ) : Box.row( 1 );
         for ( Object element : lane.getElements() ) {
            // Elements that are not scene headers, and hidden headers, add nothing, so a lane can
            // produce an empty row.
            if ( element instanceof MixerMatrixSceneHeader && ( (MixerMatrixSceneHeader) element ).isVisible() ) {
               row.add( createHeader( ( (MixerMatrixSceneHeader) element ).getTrack() ) );
            }
         }
         content.add( row );
      }
      setContent( content );
   }

   private Widget createHeader( Track track ) {
      Inset header = Inset.withInsets( Label.withText( track.getName() ), 4, 200, 2, 2 );
      // With a track colour, only its low 24 bits are used; with none, the palette background is
      // used.
      header.setBackgroundColor( track.getColor() != null ? new PaintSpec( track.getColor().getRGB() & 0xFFFFFF ) : getPalette().getBackground() );
      return header;
   }

   @Override
   protected Drawer createDrawer( DrawContext context, double x, double y, PointerEvent pointerEvent, int hitCount ) {
      return target -> target.draw( this );
   }

   private final List<WidgetNodeBase> lanes = new ArrayList<>();
}
