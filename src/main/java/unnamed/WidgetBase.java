/*
 * Base for widget nodes that describe their own properties and answer boolean property requests by
 * numeric id. Property collection runs the parent's collection first and then the subclass hook
 * initialize(List). onCreate hands over to finishInit. Every boolean accessor throws
 * IllegalArgumentException by default, so a subclass overrides the ones for the ids it supports.
 * The Binding and Node variants cast their argument to WidgetElement and delegate to those
 * accessors.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.CoreNode;

import java.util.ArrayList;
import java.util.List;

public abstract class WidgetBase
   extends WidgetNode
{
   /**
    * Receives the properties gathered by the no-argument initialize, so they build up here across
    * calls.
    */
   protected final List defaultList = new ArrayList();

   protected WidgetBase( String name, int id ) {
      super( name, id );
   }

   /**
    * Inherited properties are added before this node's own, so they come first in the list.
    */
   @Override
   protected void collectProperties( List list ) {
      super.collectProperties( list );
      initialize( list );
   }

   @Override
   public void onCreate() {
      finishInit();
   }

   /**
    * Runs the same hook as property collection, but into defaultList instead of a caller's list.
    */
   public void initialize() {
      initialize( defaultList );
   }

   /**
    * Does nothing by default; subclasses add their properties to the list here.
    */
   protected void initialize( List list ) {
   }

   /**
    * Lets a subclass register one descriptor from inside its initialize hook.
    */
   protected void initialize( PropertyDescriptor descriptor, List list ) {
      collectProperty( descriptor, list );
   }

   /**
    * Empty hook run from onCreate for work after the node exists.
    */
   public void finishInit() {
   }

   public abstract Class getClassType();

   protected abstract CoreNode getDefault();

   public abstract boolean isCollection();

   public abstract String getPath();

   /**
    * Every id is refused until a subclass overrides this; for example, a node named "pan" asked
    * for id 7 throws with "pan has no boolean property 7".
    */
   protected void setBooleanField( WidgetElement parent, int id, boolean newValue ) {
      throw unknownFlag( id );
   }

   public boolean getBooleanProperty( WidgetElement parent, int id ) {
      throw unknownFlag( id );
   }

   public void setBooleanProperty( WidgetElement parent, int id, boolean newValue ) {
      throw unknownFlag( id );
   }

   public void setBooleanFlag( WidgetElement parent, int id, boolean newValue ) {
      throw unknownFlag( id );
   }

   public void removeBooleanListener( WidgetElement parent, int id, ValueListener value ) {
      throw unknownFlag( id );
   }

   public void addBooleanListener( WidgetElement parent, int id, ValueListener value ) {
      throw unknownFlag( id );
   }

   /**
    * An argument that is not a WidgetElement fails with ClassCastException at the cast, before any
    * id is checked.
    */
   public void addBindingBooleanListener( BindingNode parent, int id, ValueListener value ) {
      addBooleanListener( (WidgetElement) parent, id, value );
   }

   public void removeBindingBooleanListener( BindingNode parent, int id, ValueListener value ) {
      removeBooleanListener( (WidgetElement) parent, id, value );
   }

   public void setBindingBooleanFlag( BindingNode parent, int id, boolean newValue ) {
      setBooleanFlag( (WidgetElement) parent, id, newValue );
   }

   public void setBindingBooleanProperty( BindingNode target, int id, boolean newValue ) {
      setBooleanProperty( (WidgetElement) target, id, newValue );
   }

   public boolean getBindingBooleanProperty( BindingNode parent, int id ) {
      return getBooleanProperty( (WidgetElement) parent, id );
   }

   protected void setBindingBooleanField( BindingNode parent, int id, boolean newValue ) {
      setBooleanField( (WidgetElement) parent, id, newValue );
   }

   /**
    * The CopyableTarget variants follow the same rule: the argument must also be a WidgetElement.
    */
   public void addNodeBooleanListener( CopyableTarget target, int id, ValueListener value ) {
      addBooleanListener( (WidgetElement) target, id, value );
   }

   public void removeNodeBooleanListener( CopyableTarget parent, int id, ValueListener value ) {
      removeBooleanListener( (WidgetElement) parent, id, value );
   }

   public void setNodeBooleanFlag( CopyableTarget target, int id, boolean newValue ) {
      setBooleanFlag( (WidgetElement) target, id, newValue );
   }

   public void setNodeBooleanProperty( CopyableTarget target, int id, boolean newValue ) {
      setBooleanProperty( (WidgetElement) target, id, newValue );
   }

   protected void setNodeBooleanField( CopyableTarget target, int id, boolean newValue ) {
      setBooleanField( (WidgetElement) target, id, newValue );
   }

   public boolean getNodeBooleanProperty( CopyableTarget parent, int id ) {
      return getBooleanProperty( (WidgetElement) parent, id );
   }

   /**
    * The exception is returned rather than thrown, so callers write "throw unknownFlag(id)" and
    * the compiler sees those methods end there.
    */
   private IllegalArgumentException unknownFlag( int id ) {
      return new IllegalArgumentException( getName() + " has no boolean property " + id );
   }
}
