/*
 * Keeps one binding node for each element index, rebuilt by refresh. On creation it fills that
 * list and then registers with its parent lane container. It also keeps a per-class pool of single
 * instances made by reflection, and an invariant that the element list length matches
 * getElementCount.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WidgetNodeBase
   extends CoreViewNode implements ViewComponent, VisualNode, ObservableNode, ValueNode, CoreNode
{
   /**
    * Must be set before onCreated runs for the node to be registered with a container.
    */
   private LaneContainer parent;
   private final List elements = new ArrayList();
   private final Map pool = new HashMap();

   protected void setParent( LaneContainer parent ) {
      this.parent = parent;
   }

   public LaneContainer getParent() {
      return parent;
   }

   /**
    * Refreshing first means the container receives a node whose element list is already complete.
    */
   protected void onCreated() {
      refresh();
      if ( parent != null ) {
         parent.addLane( this );
      }
   }

   /**
    * Every element is rebuilt from scratch, each from a context holding this node and its index 0
    * to count-1.
    */
   public void refresh() {
      elements.clear();
      for ( int i = 0; i < getElementCount(); i++ ) {
         elements.add( createBindingNode( new LaneContext( this, i ) ) );
      }
   }

   /**
    * The returned list is a read-only view, so it shows the results of later refreshes.
    */
   public List getElements() {
      return Collections.unmodifiableList( elements );
   }

   /**
    * Creates at most one instance per class through its no-argument constructor, even a non-public
    * one, and returns that same object on every later call. A failed construction stores nothing
    * and surfaces as IllegalArgumentException, so the next call tries again.
    */
   protected Object fromPool( Class type ) {
      Object object = pool.get( type );
      if ( object == null ) {
         try {
            Constructor constructor = type.getDeclaredConstructor();
            constructor.setAccessible( true );
            object = constructor.newInstance();
         }
         catch ( ReflectiveOperationException e ) {
            throw new IllegalArgumentException( "Cannot pool " + type.getName(), e );
         }
         pool.put( type, object );
      }
      return object;
   }

   /**
    * Only an invariant failure becomes false; any other exception still propagates.
    */
   public boolean checkState() {
      try {
         checkInvariants();
         return true;
      }
      catch ( InvariantFailedException e ) {
         return false;
      }
   }

   /**
    * For example, three elements with a count of four throws "3 elements for 4 indices"; this
    * happens when the count changes without a refresh.
    */
   public void checkInvariants() throws InvariantFailedException {
      if ( elements.size() != getElementCount() ) {
         throw new InvariantFailedException( elements.size() + " elements for " + getElementCount() + " indices" );
      }
   }

   protected abstract BindingNode createBindingNode( LaneContext context );

   protected abstract Orientation getOrientation();

   public abstract int getElementCount();

   public abstract SpecNode getSpecNode();

   public abstract CopyableTarget getCopyTarget();

   public abstract WidgetNodeKind getWidgetNodeKind();

   public abstract WidgetNodeBase getWidgetNode();

   public abstract ViewComponentKind getViewComponentKind();

   public abstract ViewComponent getViewComponent();

   public abstract VisualNodeKind getVisualNodeKind();

   public abstract VisualNode getVisualNode();

   public abstract ObservableNodeKind getObservableNodeKind();

   public abstract ObservableNode getObservableNode();

   public abstract ValueNodeKind getValueNodeKind();

   public abstract ValueNode getValueNode();

   public abstract ParamNode getParamNode();

   public abstract BindingNode getBindingNode();

   public abstract KindRefNode getKindRefNode();

   public abstract ProviderNode getProviderNode();

   public abstract CoreNode getCoreNode();

   public abstract RoleNode getRoleNode();
}
