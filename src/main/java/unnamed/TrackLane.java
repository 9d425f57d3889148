/*
 * Builds a vertical lane with one element per host track and creates a MixerMatrixSceneHeader for
 * each binding node. The create factory sets the host before anything reads it, because
 * getElementCount and createElement both dereference host.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Orientation;

public class TrackLane
   extends TrackLaneBase implements EditViewFactory
{
   
   private TrackHost host;
   
      
      
   
   /**
    * Order: host and parent are set, onCreated runs, and then checkState is asserted when
    * assertions are enabled.
    */
   public static TrackLane create( TrackHost host, LaneContainer parent) {
     TrackLane lane = new TrackLane();
     lane.initialize( host, parent );
     lane.onCreated();
     assert ModelChecks.verify( lane.checkState() );
     return lane;
   }
   
   protected final void initialize( TrackHost host, LaneContainer parent ) {
      this.host = host;
      super.setParent(parent );
      finishSetup();
   }
   
   
   protected MixerMatrixSceneHeader createElement( LaneContext context )
   {
      return  MixerMatrixSceneHeader.create( host,  context, host.getTracks() );
   }
   
   @Override
   protected BindingNode createBindingNode( LaneContext context ) {
      return createElement( context );
   }
   
   /**
    * The position, event, adjust rectangle and height are not read; the view gets this lane and an
    * EditContext taken from the pool.
    */
   @Override
   public GraphEditView createEditView( double x, double y, PointerEvent event, DoubleRectangle adjust, int controlsHeight )
   {
      return new LaneEditView( this, (EditContext) fromPool(EditContext.class) );
   }
   
   protected TrackLane() {
      super();
   }
   
   @Override
   protected Orientation getOrientation() {
      return Orientation.VERTICAL;
   }
   
   @Override
   public int getElementCount() {
      return host.getTrackCount();
   }
}
