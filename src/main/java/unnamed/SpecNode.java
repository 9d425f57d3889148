/*
 * Base for node specifications that pass through staged setup and expose property accessors by
 * numeric id. The stage moves NEW → DEFAULTS → RESOLVED → COMPLETE, one step per call of
 * addDefaultValues, resolve and complete, and each call acts only from its expected predecessor
 * stage. Every string, reference and action accessor here throws IllegalArgumentException naming
 * the node and the id, so a subclass must override the accessors for any id it supports.
 * initialize() takes its node list from the shared TypeRegistry instance.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.CoreNode;

import java.util.List;

public abstract class SpecNode {
   /**
    * The declaration order is the only order the stage moves in, and advance never goes back.
    */
   public enum Stage { NEW, DEFAULTS, RESOLVED, COMPLETE }

   private Stage stage = Stage.NEW;
   private String name;
   private int typeId;

   protected SpecNode() {
   }

   protected SpecNode( String name, int typeId ) {
      this.name = name;
      this.typeId = typeId;
   }

   public String getName() {
      return name;
   }

   public int getTypeId() {
      return typeId;
   }

   public Stage getStage() {
      return stage;
   }

   public void addDefaultValues() {
      advance( Stage.NEW, Stage.DEFAULTS );
   }

   public void resolve() {
      advance( Stage.DEFAULTS, Stage.RESOLVED );
   }

   public void complete() {
      advance( Stage.RESOLVED, Stage.COMPLETE );
   }

   /**
    * A call made out of order is ignored. For example, resolve() while the stage is NEW leaves it
    * NEW, and a second addDefaultValues() after DEFAULTS does nothing.
    */
   protected final void advance( Stage from, Stage to ) {
      if ( stage == from ) {
         stage = to;
      }
   }

   public TypeRegistry getRegistry() {
      return TypeRegistry.INSTANCE;
   }

   /**
    * Passes the node list of the registry's types to initialize(List), which does nothing in this
    * base class.
    */
   public void initialize() {
      initialize( getRegistry().getTypes().getNodeList() );
   }

   protected void initialize( List list ) {
   }

   /**
    * Appends the descriptor to the caller's list.
    */
   protected void initialize( Object descriptor, List list ) {
      list.add( descriptor );
   }

   public void finishInit() {
   }

   /**
    * Returns CopyableTarget.class unless a subclass overrides it.
    */
   public Class getClassType() {
      return CopyableTarget.class;
   }

   protected void setNodeStringField( CopyableTarget host, int id, String value ) {
      throw noProperty( id );
   }

   public String getNodeStringProperty( CopyableTarget host, int id ) {
      throw noProperty( id );
   }

   public void setNodeStringProperty( CopyableTarget host, int id, String value ) {
      throw noProperty( id );
   }

   public void setNodeStringFlag( CopyableTarget host, int id, String value ) {
      throw noProperty( id );
   }

   public void bindNodeString( CopyableTarget host, int id, ValueListener listener ) {
      throw noProperty( id );
   }

   public void bindNodeStringValue( CopyableTarget host, int id, ValueListener listener ) {
      throw noProperty( id );
   }

   protected void setNodeReferenceField( CopyableTarget host, int id, CoreNode value ) {
      throw noProperty( id );
   }

   public CoreNode getNodeReferenceProperty( CopyableTarget host, int id ) {
      throw noProperty( id );
   }

   public void setNodeReferenceProperty( CopyableTarget host, int id, CoreNode value ) {
      throw noProperty( id );
   }

   protected void bindNodeReference( CopyableTarget host, int id, ValueListener listener ) {
      throw noProperty( id );
   }

   protected void bindNodeReferenceValue( CopyableTarget host, int id, ValueListener listener ) {
      throw noProperty( id );
   }

   public Object invokeNodeAction( CopyableTarget host, int id, List arguments ) {
      throw noProperty( id );
   }

   /**
    * The message uses name, which is null after the no-argument constructor, giving text like
    * "null has no property 5".
    */
   private IllegalArgumentException noProperty( int id ) {
      return new IllegalArgumentException( name + " has no property " + id );
   }
}
