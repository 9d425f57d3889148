/*
 * Abstract widget type description that follows a spec-node lifecycle. addDefaultValues runs init
 * only in the NEW stage. resolve rebuilds the property list by walking the base chain set with
 * inherit, and complete then calls onCreate. By default every per-instance field, property and
 * listener accessor, for both BindingNode and CopyableTarget targets, throws an
 * IllegalArgumentException naming the type and id, and createInstance throws
 * UnsupportedOperationException. A binding context is created on first request and reused after
 * that.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class WidgetNode extends SpecNode implements ParamNode, KindRefNode, RoleNode {
   /**
    * Anonymous base instance named widget with id 0; the braces are needed because the class is
    * abstract.
    */
   public static final WidgetNode WIDGET_BASE = new WidgetNode( "widget", 0 ) {
   };

   protected WidgetNode() {
      this( null, 0 );
   }

   protected WidgetNode( String name, int id ) {
      super( name, id );
   }

   public int getId() {
      return getTypeId();
   }

   @Override
   public void addDefaultValues() {
      // Defaults and init run only in the NEW stage; in any other stage the call does nothing.
      if ( getStage() != Stage.NEW ) {
         return;
      }
      super.addDefaultValues();
      init();
   }

   @Override
   public void resolve() {
      super.resolve();
      // Built in a local list and assigned afterwards, replacing any earlier result instead of
      // appending to it.
      List list = new ArrayList();
      collectProperties( list );
      properties = list;
   }

   @Override
   public void complete() {
      super.complete();
      onCreate();
   }

   public void init() {
   }

   public void onCreate() {
   }

   protected final void inherit( WidgetNode base ) {
      this.base = base;
   }

   public WidgetNode getBase() {
      return base;
   }

   public List getProperties() {
      return Collections.unmodifiableList( properties );
   }

   /**
    * Base properties are collected first, so inherited ones come before a subclass's own when an
    * override calls super and then addProperty. Example: a base with [p] and a subclass adding [q]
    * yields [p, q].
    */
   protected void collectProperties( List list ) {
      if ( base != null ) {
         base.collectProperties( list );
      }
   }

   protected void collectProperty( PropertyDescriptor property, List list ) {
      list.add( property );
   }

   protected void addProperty( PropertyDescriptor property, List list ) {
      collectProperty( property, list );
   }

   public Class getNodeClass() {
      return null;
   }

   public boolean isEngineOwned() {
      return true;
   }

   public String getCategory() {
      return "";
   }

   public PropertyDescriptor getPropertyDescriptor() {
      return null;
   }

   protected ModelObject createInstance() {
      throw new UnsupportedOperationException( getName() + " has no instances" );
   }

   public BindingContext getBindingContext() {
      // Created on the first call with STRONG storage, then cached for later calls.
      if ( bindingContext == null ) {
         bindingContext = new BindingContext( "binding", this, StorageMode.STRONG );
      }
      return bindingContext;
   }

   protected void setField( BindingNode node, int id, double value ) {
      throw unknown( id );
   }

   public double getField( BindingNode node, int id ) {
      throw unknown( id );
   }

   public void setProperty( BindingNode node, int id, double value ) {
      throw unknown( id );
   }

   public void setBoundProperty( BindingNode node, int id, double value ) {
      throw unknown( id );
   }

   public void addPropertyListener( BindingNode node, int id, ValueListener listener ) {
      throw unknown( id );
   }

   public void removePropertyListener( BindingNode node, int id, ValueListener listener ) {
      throw unknown( id );
   }

   protected void setField( CopyableTarget target, int id, double value ) {
      throw unknown( id );
   }

   public double getField( CopyableTarget target, int id ) {
      throw unknown( id );
   }

   public void setProperty( CopyableTarget target, int id, double value ) {
      throw unknown( id );
   }

   public void setBoundProperty( CopyableTarget target, int id, double value ) {
      throw unknown( id );
   }

   public void addPropertyListener( CopyableTarget target, int id, ValueListener listener ) {
      throw unknown( id );
   }

   public void removePropertyListener( CopyableTarget target, int id, ValueListener listener ) {
      throw unknown( id );
   }

   /**
    * Returned rather than thrown, so callers write "throw unknown(id)" and the compiler sees the
    * method end there.
    */
   protected final IllegalArgumentException unknown( int id ) {
      return new IllegalArgumentException( getName() + " has no number property " + id );
   }

   private WidgetNode base;
   private List properties = new ArrayList();
   private BindingContext bindingContext;
}
