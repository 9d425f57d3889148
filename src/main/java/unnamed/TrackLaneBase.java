/*
 * Supplies the lane's node plumbing. Every kind accessor returns TrackLaneKind.instance through
 * getKind, and every node accessor, as well as clone, returns copy(). copy passes this lane to a
 * new NodeCopier after casting it to TrackLane, so it works only when the concrete object is a
 * TrackLane; any other subclass fails with ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeCopier;

public abstract class TrackLaneBase extends WidgetNodeBase implements LaneMember 
{
   protected TrackLaneBase() {
   }
   
   /**
    * Empty hook; TrackLane.initialize calls it after setting host and parent.
    */
   protected final void finishSetup() {
   }
   
   
   /**
    * Each call creates a new NodeCopier, so no copier state carries over between calls.
    */
   public TrackLane copy() {
      return new NodeCopier().copyNode( (TrackLane) this );
   }
   public TrackLaneKind getKind() {
      return TrackLaneKind.instance;
   }
   /**
    * Adds no checks beyond those of the superclass.
    */
   @Override
   @SuppressWarnings("hiding")
   public void checkInvariants() throws InvariantFailedException{
      super.checkInvariants();
   }
   
   @Override
   public SpecNode getSpecNode() {
      return getKind();
   }
   
   @Override
   public CopyableTarget getCopyTarget() {
      return copy();
   }
   
   @Override
   public WidgetNodeKind getWidgetNodeKind() {
      return getKind();
   }
   
   @Override
   public WidgetNodeBase getWidgetNode() {
      return copy();
   }
   
   @Override
   public ViewComponentKind getViewComponentKind() {
      return getKind();
   }
   
   @Override
   public ViewComponent getViewComponent() {
      return copy(); 
   }
   
   
   @Override
   public VisualNodeKind getVisualNodeKind() {
      return getKind();
   }
   
   @Override
   public VisualNode getVisualNode() {
      return copy(); 
   }
   
   
   @Override
   public ObservableNodeKind getObservableNodeKind() {
      return getKind();
   }
   
   @Override
   public ObservableNode getObservableNode() {
      return copy(); 
   }
   
   
   @Override
   public ValueNodeKind getValueNodeKind() {
      return getKind();
   }
   
   @Override
   public ValueNode getValueNode() {
      return copy(); 
   }
   
   @Override
   public ParamNode getParamNode() {
      return getKind();
   }
   
   @Override
   public BindingNode getBindingNode() {
      return copy();
   }
   
   @Override
   public KindRefNode getKindRefNode() {
      return getKind();
   }
   
   @Override
   public ProviderNode getProviderNode() {
      return copy();
   }
   
   @Override
   public CoreNode getCoreNode() {
      return copy();
   }
   
   @Override
   public RoleNode getRoleNode() {
      return getKind();
   }
      
   /**
    * Returns copy() instead of calling Object.clone.
    */
   @Override
   public Object clone() {
      return copy();
   }
}
