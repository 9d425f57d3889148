/*
 * Describes the properties and actions of a BrowsingOrSearchSession host and routes generic
 * property access to it. One shared instance lazily builds a descriptor for each property or
 * action, each keyed by an int id. initialize registers all nine descriptors in the node list
 * after the SpecNode ones. Every get, set, flag and bind method switches on that id, calls the
 * matching host member, and passes any other id to the SpecNode version. The CopyableTarget
 * overrides at the bottom cast the host and enter those typed switches, so generic callers reach
 * the same code.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.master.FileMetadataKind;
import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.CoreNode;

public class BrowsingSession
   extends SpecNode
{
   /**
    * Shared spec object that every descriptor below names as its owner; the private constructor is
    * called only here.
    */
   public static final BrowsingSession instance = new BrowsingSession();
   
   /**
    * Each descriptor field starts null and is filled on the first call to its getter. The paired
    * int constant is the id the dispatch switches below match on.
    */
   private static StringDescriptor searchString = null;
   
   public static final int STRING_PROPERTY_SEARCH_STRING = 5015;
   
   
   private static PropertyDescriptor selectedFileResult = null;
   
   public static final int PROPERTY_SELECTED_FILE_RESULT = 5578;
   
      private static PropertyDescriptor selectedFileInfo = null;
   
   public static final int PROPERTY_SELECTED_FILE_INFO = 5538;
   
      private static StringDescriptor selectedFileLocation = null;
   
   public static final int STRING_PROPERTY_SELECTED_FILE_LOCATION = 6248;
   
      private static PropertyDescriptor selectedFileMetadata = null;
   
   public static final int PROPERTY_SELECTED_FILE_METADATA = 6091;
   
          /**
           * Built by getSelectNextFile with an empty parameter array and a no-result type, which
           * is why invokeAction returns null for this id.
           */
          private static ActionDescriptor selectNextFile = null;
   
   public static final int ACTION_SELECT_NEXT_FILE = 5539;
   
   public ActionDescriptor getSelectNextFile()
   {
      // Lazy creation: the first call builds the descriptor and stores it in the static field, so
      // every later call, on any instance, returns that same object.
      if ( BrowsingSession.selectNextFile == null )
         selectNextFile  = new ActionDescriptor( "select_next_file", ACTION_SELECT_NEXT_FILE, instance
         ,     ActionTypes.noResult(), new ActionParameter[]
         {
         }
         , false );
      // This check runs only when JVM assertions are enabled; it confirms the lazy branch left the
      // field set.
      assert CodeGenInvariants.checkCodeGen( BrowsingSession.selectNextFile != null );
      return BrowsingSession.selectNextFile;
   }
   
   /**
    * The previous, first and last actions below follow the same lazy pattern and differ only in
    * name and id.
    */
   private static ActionDescriptor selectPrevFile = null;
   
   public static final int ACTION_SELECT_PREV_FILE = 5540;
   
   public ActionDescriptor getSelectPrevFile()
   {
      if ( BrowsingSession.selectPrevFile == null )
         selectPrevFile  = new ActionDescriptor( "select_prev_file", ACTION_SELECT_PREV_FILE, instance
         ,     ActionTypes.noResult(), new ActionParameter[]
         {
         }
         , false );
      assert CodeGenInvariants.checkCodeGen( BrowsingSession.selectPrevFile != null );
      return BrowsingSession.selectPrevFile;
   }
   
   private static ActionDescriptor selectFirstFile = null;
   
   public static final int ACTION_SELECT_FIRST_FILE = 5541;
   
   public ActionDescriptor getSelectFirstFile()
   {
      if ( BrowsingSession.selectFirstFile == null )
         selectFirstFile  = new ActionDescriptor( "select_first_file", ACTION_SELECT_FIRST_FILE, instance
         ,     ActionTypes.noResult(), new ActionParameter[]
         {
         }
         , false );
      assert CodeGenInvariants.checkCodeGen( BrowsingSession.selectFirstFile != null );
      return BrowsingSession.selectFirstFile;
   }
   
   private static ActionDescriptor selectLastFile = null;
   
   public static final int ACTION_SELECT_LAST_FILE = 5542;
   
   public ActionDescriptor getSelectLastFile()
   {
      if ( BrowsingSession.selectLastFile == null )
         selectLastFile  = new ActionDescriptor( "select_last_file", ACTION_SELECT_LAST_FILE, instance
         ,     ActionTypes.noResult(), new ActionParameter[]
         {
         }
         , false );
      assert CodeGenInvariants.checkCodeGen( BrowsingSession.selectLastFile != null );
      return BrowsingSession.selectLastFile;
   }
   
   /**
    * Assigns the host's backing fields directly instead of calling its setters, so any logic in
    * those setters is bypassed.
    */
   protected void setStringField( BrowsingOrSearchSession host, int id, String newValue ) {
      assert CodeGenInvariants.checkCodeGen( host != null );
      // An id of zero is rejected only under assertions; with them off, zero matches no case and
      // goes to the default branch.
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
     switch(id)
      {
      case STRING_PROPERTY_SEARCH_STRING :
         host.searchString = newValue;
         break;
      case STRING_PROPERTY_SELECTED_FILE_LOCATION :
         host.selectedFileLocation = newValue;
         break;
      
      default:
      // The super prefix is needed. A plain call would dispatch to this class's setNodeStringField
      // override, which casts and comes straight back here, recursing until the stack overflows.
      super.setNodeStringField( host, id, newValue );
      }
      
   }
   
   /**
    * Reads go through the host getters, not its fields; for example, id 5015 returns
    * host.getSearchString().
    */
   public String getStringProperty( BrowsingOrSearchSession host, int id ) {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
     switch(id)
      {
      case STRING_PROPERTY_SEARCH_STRING :
         return host.getSearchString();
      case STRING_PROPERTY_SELECTED_FILE_LOCATION :
         return host.getSelectedFileLocation();
      default:
      return super.getNodeStringProperty( host, id );
      }
   }
   
   /**
    * Only the search string has a case here, so a write with
    * STRING_PROPERTY_SELECTED_FILE_LOCATION (6248) goes to the SpecNode handler.
    */
   public void setStringProperty( BrowsingOrSearchSession host, int id, String newValue ) {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
     switch(id)
      {
      case STRING_PROPERTY_SEARCH_STRING :
         host.setSearchString(newValue);
         break;
      default:
      super.setNodeStringProperty( host, id, newValue );
      }
   }
   
   /**
    * Handles the same two ids as setStringField, but routes them to the host's ...Flag setters
    * instead of its fields.
    */
   public void setStringFlag( BrowsingOrSearchSession host, int id, String newValue ) {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
     switch(id)
      {
      case STRING_PROPERTY_SEARCH_STRING :
         host.setSearchStringFlag(newValue);
         break;
      case STRING_PROPERTY_SELECTED_FILE_LOCATION :
         host.setSelectedFileLocationFlag(newValue);
         break;
      default:
      super.setNodeStringFlag( host, id, newValue );
      }
   }
   
   /**
    * bindString and bindStringValue register the listener through two separate host methods per
    * id, bindX and bindXValue; any other id goes to SpecNode.
    */
   public void bindString( BrowsingOrSearchSession host, int id, ValueListener value )
   {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      switch(id)
      {
      case STRING_PROPERTY_SEARCH_STRING :
         host.bindSearchString(value);
         break;
      case STRING_PROPERTY_SELECTED_FILE_LOCATION :
         host.bindSelectedFileLocation(value);
         break;
      default:
         super.bindNodeString( host, id, value );
      }
      
   }
   
   public void bindStringValue( BrowsingOrSearchSession host, int id, ValueListener value )
   {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      switch(id)
      {
      case STRING_PROPERTY_SEARCH_STRING :
         host.bindSearchStringValue(value);
         break;
      case STRING_PROPERTY_SELECTED_FILE_LOCATION :
         host.bindSelectedFileLocationValue(value);
         break;
      default:
         super.bindNodeStringValue( host, id, value );
      }
      
   }
   
   /**
    * The node is cast to the type for its id, so a node of another type throws ClassCastException.
    * A null passes the cast and clears the field.
    */
   protected void setReferenceField( BrowsingOrSearchSession host, int id, CoreNode value ) {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
      switch(id)
      {
      case PROPERTY_SELECTED_FILE_INFO :
      host.selectedFileInfo = (FileInfo) value;
         break;
      case PROPERTY_SELECTED_FILE_RESULT :
      host.selectedFileResult = (FileResult) value;
         break;
      case PROPERTY_SELECTED_FILE_METADATA :
      host.selectedFileMetadata = (FileMetadata) value;
         break;
      default:
         super.setNodeReferenceField( host, id, value );
      }
      
   }
   
   /**
    * Returns the host's ...Value getters; for example, id 5538 yields
    * host.getSelectedFileInfoValue().
    */
   public CoreNode getReferenceProperty( BrowsingOrSearchSession host, int id ) {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
      switch(id)
      {
      case PROPERTY_SELECTED_FILE_INFO :
         return host.getSelectedFileInfoValue();
      case PROPERTY_SELECTED_FILE_RESULT :
         return host.getSelectedFileResultValue();
      case PROPERTY_SELECTED_FILE_METADATA :
         return host.getSelectedFileMetadataValue();
         
      default:
         return super.getNodeReferenceProperty( host, id );
      }
      
   }
   
   /**
    * Uses the same casts as setReferenceField, but passes the value through the host setters.
    */
   public void setReferenceProperty( BrowsingOrSearchSession host, int id, CoreNode value ) {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
      switch(id)
      {
      case PROPERTY_SELECTED_FILE_INFO :
         host.setSelectedFileInfo((FileInfo) value);
         break;
      case PROPERTY_SELECTED_FILE_RESULT :
         host.setSelectedFileResult((FileResult) value);
         break;
      case PROPERTY_SELECTED_FILE_METADATA :
         host.setSelectedFileMetadata((FileMetadata) value);
         break;
      default:
         super.setNodeReferenceProperty( host, id, value );
      }
   }
   
   /**
    * Reference binds mirror the string binds: this method uses the host's bindX methods and
    * bindReferenceValue uses the bindXValue ones, both for the three reference ids.
    */
   protected void bindReference( BrowsingOrSearchSession host, int id, ValueListener value )
   {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
      switch(id)
      {
      case PROPERTY_SELECTED_FILE_INFO :
         host.bindSelectedFileInfo(value);
         break;
      case PROPERTY_SELECTED_FILE_RESULT :
         host.bindSelectedFileResult(value);
         break;
      case PROPERTY_SELECTED_FILE_METADATA :
         host.bindSelectedFileMetadata(value);
         break;
      default:
         super.bindNodeReference( host, id, value );
      }
   }
   
   protected void bindReferenceValue( BrowsingOrSearchSession host, int id, ValueListener value )
   {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
      switch(id)
      {
      case PROPERTY_SELECTED_FILE_INFO :
         host.bindSelectedFileInfoValue(value);
         break;
      case PROPERTY_SELECTED_FILE_RESULT :
         host.bindSelectedFileResultValue(value);
         break;
      case PROPERTY_SELECTED_FILE_METADATA :
         host.bindSelectedFileMetadataValue(value);
         break;
         
      default:
         super.bindNodeReferenceValue( host, id, value );
      }
      
   }
   
   /**
    * The argument list is not read for the four selection actions, which declare no parameters,
    * and each returns null to match its no-result type. Unknown ids go to SpecNode with the
    * arguments unchanged.
    */
   public Object invokeAction( BrowsingOrSearchSession host, int id, List arguments ) {
      assert CodeGenInvariants.checkCodeGen( host != null );
      assert CodeGenInvariants.checkCodeGen( id != 0 );
      
      switch(id)
      {
      case ACTION_SELECT_NEXT_FILE :
         host.selectNextFile();
         return null;
      case ACTION_SELECT_PREV_FILE :
         host.selectPrevFile();
         return null;
      case ACTION_SELECT_FIRST_FILE :
         host.selectFirstFile();
         return null;
      case ACTION_SELECT_LAST_FILE :
         host.selectLastFile();
         return null;
         
      default:
         return super.invokeNodeAction( host, id, arguments );
      }
   }
   
   
   /**
    * The class these descriptors apply to is the session host, not this spec class.
    */
   @Override
   public Class getClassType() {
      return BrowsingOrSearchSession.class;
   }
   /**
    * Each Node override below only casts the CopyableTarget to BrowsingOrSearchSession and calls
    * the typed method above. A host of another type fails with ClassCastException before any
    * switch runs.
    */
   @Override
   public Object invokeNodeAction( CopyableTarget host, int id, List arguments ) {
      return invokeAction( (BrowsingOrSearchSession) host, id, arguments );
   }
   
   @Override
   protected void bindNodeReference( CopyableTarget host, int id, ValueListener value ){
      bindReference( (BrowsingOrSearchSession) host, id, value );
   }
   
   @Override
   protected void bindNodeReferenceValue( CopyableTarget host, int id, ValueListener value ){
      bindReferenceValue( (BrowsingOrSearchSession) host, id, value );
   }
   
   @Override
   public void setNodeReferenceProperty( CopyableTarget host, int id, CoreNode value )
   {
      setReferenceProperty( (BrowsingOrSearchSession) host, id, value );
   }
   
   @Override
   protected void setNodeReferenceField( CopyableTarget host, int id, CoreNode value ) {
      setReferenceField( (BrowsingOrSearchSession) host, id, value );
   }
   
   @Override
   public CoreNode getNodeReferenceProperty( CopyableTarget host, int id ) {
      return getReferenceProperty( (BrowsingOrSearchSession) host, id );
   }
   
   @Override
   public void bindNodeStringValue( CopyableTarget host, int id, ValueListener value ){
      bindStringValue( (BrowsingOrSearchSession) host, id, value );
   }
   
   @Override
   public void bindNodeString( CopyableTarget host, int id, ValueListener value ){
      bindString( (BrowsingOrSearchSession) host, id, value );
   }
   
   @Override
   public void setNodeStringFlag( CopyableTarget host, int id, String value ) {
      setStringFlag( (BrowsingOrSearchSession) host, id, value );
   }
   
   @Override
   public void setNodeStringProperty( CopyableTarget host, int id, String value ) {
      setStringProperty( (BrowsingOrSearchSession) host, id, value );
   }
   
   @Override
   protected void setNodeStringField( CopyableTarget host, int id, String newValue ) {
      setStringField( (BrowsingOrSearchSession) host, id, newValue );
   }
   
   @Override
   public String getNodeStringProperty( CopyableTarget host, int id ) {
      return getStringProperty( (BrowsingOrSearchSession) host, id );
   }
   
      
   /**
    * Used only to build instance; it fixes the spec name and type id passed to SpecNode.
    */
   @SuppressWarnings("hiding")
   private BrowsingSession()
   {
      super( "browsing_or_search_session", 1531 );
   }
   
   /**
    * Lets a subclass register under its own name and type id. It inherits these getters, which
    * still return the static descriptors owned by instance.
    */
   protected BrowsingSession( String name, int typeId )
   {
      super( name, typeId );
   }
   
   /**
    * Takes its target list from the registry's node list.
    */
   @Override
   public void initialize() {
      initialize( getRegistry().getTypes().getNodeList() );
   }
      
   /**
    * The SpecNode entries go in first, then this class's nine descriptors in a fixed order.
    * Calling each getter here also forces its lazy creation.
    */
   @SuppressWarnings("hiding")
   @Override
   protected void initialize( List list )
   {
      super.initialize( list );
      
      
      initialize( getSearchString(), list );
      initialize( getSelectedFileResult(), list );
      initialize( getSelectedFileInfo(), list );
      initialize( getSelectedFileLocation(), list );
      initialize( getSelectedFileMetadata(), list );
      initialize( getSelectNextFile(), list );
      initialize( getSelectPrevFile(), list );
      initialize( getSelectFirstFile(), list );
      initialize( getSelectLastFile(), list );
   }
   
      
   @Override
   public void finishInit()
   {
      super.finishInit();
   }
   
   /**
    * The two string descriptors differ only in name, id and the final number passed.
    */
   public StringDescriptor getSearchString()
   {
      if ( BrowsingSession.searchString == null )
         searchString  = new StringDescriptor( "search_string", STRING_PROPERTY_SEARCH_STRING, instance
         ,     "", null, 0, Integer.MAX_VALUE, 394 );
      assert CodeGenInvariants.checkCodeGen( (searchString != null) );
      return BrowsingSession.searchString;
   }
   
   /**
    * Each reference descriptor pairs its id with a kind singleton and StorageMode.SHARED. The
    * casts in setReferenceField and setReferenceProperty must match these kinds: FileResult,
    * FileInfo and FileMetadata.
    */
   public PropertyDescriptor getSelectedFileResult()
   {
      if ( BrowsingSession.selectedFileResult == null )
         selectedFileResult  = new PropertyDescriptor( "selected_file_result", PROPERTY_SELECTED_FILE_RESULT, instance
         , FileResultKind.instance, StorageMode.SHARED, "selected_file_result", true, 389 );
      assert CodeGenInvariants.checkCodeGen( (selectedFileResult != null) );
      return BrowsingSession.selectedFileResult;
   }
   
   public PropertyDescriptor getSelectedFileInfo()
   {
      if ( BrowsingSession.selectedFileInfo == null )
         selectedFileInfo  = new PropertyDescriptor( "selected_file_info", PROPERTY_SELECTED_FILE_INFO, instance
         , FileInfoKind.instance, StorageMode.SHARED, "selected_file_info", true, 389 );
      assert CodeGenInvariants.checkCodeGen( (selectedFileInfo != null) );
      return BrowsingSession.selectedFileInfo;
   }
   
   public StringDescriptor getSelectedFileLocation()
   {
      if ( BrowsingSession.selectedFileLocation == null )
         selectedFileLocation  = new StringDescriptor( "selected_file_location", STRING_PROPERTY_SELECTED_FILE_LOCATION, instance
         ,     "", null, 0, Integer.MAX_VALUE, 392 );
      assert CodeGenInvariants.checkCodeGen( (selectedFileLocation != null) );
      return BrowsingSession.selectedFileLocation;
   }
   
   public PropertyDescriptor getSelectedFileMetadata()
   {
      if ( BrowsingSession.selectedFileMetadata == null )
         selectedFileMetadata  = new PropertyDescriptor( "selected_file_metadata", PROPERTY_SELECTED_FILE_METADATA, instance
         , FileMetadataKind.instance, StorageMode.SHARED, "selected_file_metadata", true, 392 );
      assert CodeGenInvariants.checkCodeGen( (selectedFileMetadata != null) );
      return BrowsingSession.selectedFileMetadata;
   }
   
}
