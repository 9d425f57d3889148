/*
 * Keeps a searchable list of library files and a current selection, and publishes each
 * selected-file property to its own listeners. Construction scans the folder and runs a search;
 * each search rescans the whole folder, rebuilds the clip and preset tag sets from every file's
 * metadata, filters names by the search string, and resets the selection to none. Moving the
 * selection refills result, info, metadata and location in that order, and each setter notifies
 * only when its value actually changes.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.file.DocumentFileType;
import com.drarovan.flt.file.format.MetadataReader;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.core.StringPropertyEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BrowsingOrSearchSession implements CopyableTarget {
   /**
    * Starts empty, and an empty string is contained in every name, so the first search matches all
    * files.
    */
   String searchString = "";
   /**
    * The empty string, not null, stands for no selected file.
    */
   String selectedFileLocation = "";
   FileResult selectedFileResult;
   FileInfo selectedFileInfo;
   FileMetadata selectedFileMetadata;
   private final File folder;
   private LibraryNode library;
   /**
    * Holds FileResult entries; each search swaps in a new list.
    */
   private List results = Collections.emptyList();
   /**
    * -1 means nothing is selected; otherwise it is an index into results.
    */
   private int selectedIndex = -1;
   /**
    * One listener set per published property, so a listener bound to one property hears no events
    * from another.
    */
   private final ChangeSupport searchStringListeners = new ChangeSupport();
   private final ChangeSupport locationListeners = new ChangeSupport();
   private final ChangeSupport resultListeners = new ChangeSupport();
   private final ChangeSupport infoListeners = new ChangeSupport();
   private final ChangeSupport metadataListeners = new ChangeSupport();

   public BrowsingOrSearchSession() {
      // Uses the library subfolder of the app data directory.
      this( getLibraryFolder() );
   }

   public BrowsingOrSearchSession( File folder ) {
      this.folder = folder;
      // Building a session already scans the disk and reads metadata of each file.
      search();
   }

   public static File getLibraryFolder() {
      return new File( AppPaths.getDirectories().getDataDirectory(), "library" );
   }

   public LibraryNode getLibrary() {
      return library;
   }

   public List getResults() {
      return Collections.unmodifiableList( results );
   }

   public String getSearchString() {
      return searchString;
   }

   /**
    * Listeners hear the new string before the search runs, and the search then clears the
    * selection.
    */
   public void setSearchString( String value ) {
      setSearchStringFlag( value );
      search();
   }

   /**
    * Updates and notifies without searching, so results keep matching the old string until a
    * search runs.
    */
   public void setSearchStringFlag( String value ) {
      String old = searchString;
      searchString = value;
      fire( searchStringListeners, new StringPropertyEvent( this, "search_string" ), value, old );
   }

   public void bindSearchString( ValueListener listener ) {
      searchStringListeners.addListener( listener );
   }

   /**
    * The listener is added and then called at once with the current value, so it starts in step
    * with the session.
    */
   public void bindSearchStringValue( ValueListener listener ) {
      bind( searchStringListeners, listener, new StringPropertyEvent( this, "search_string" ), searchString );
   }

   public String getSelectedFileLocation() {
      return selectedFileLocation;
   }

   public void setSelectedFileLocationFlag( String value ) {
      String old = selectedFileLocation;
      selectedFileLocation = value;
      fire( locationListeners, new StringPropertyEvent( this, "selected_file_location" ), value, old );
   }

   public void bindSelectedFileLocation( ValueListener listener ) {
      locationListeners.addListener( listener );
   }

   public void bindSelectedFileLocationValue( ValueListener listener ) {
      bind( locationListeners, listener, new StringPropertyEvent( this, "selected_file_location" ), selectedFileLocation );
   }

   public FileResult getSelectedFileResultValue() {
      return selectedFileResult;
   }

   public void setSelectedFileResult( FileResult value ) {
      FileResult old = selectedFileResult;
      selectedFileResult = value;
      fire( resultListeners, new PropertyEvent( this, "selected_file_result" ), value, old );
   }

   public void bindSelectedFileResult( ValueListener listener ) {
      resultListeners.addListener( listener );
   }

   public void bindSelectedFileResultValue( ValueListener listener ) {
      bind( resultListeners, listener, new PropertyEvent( this, "selected_file_result" ), selectedFileResult );
   }

   public FileInfo getSelectedFileInfoValue() {
      return selectedFileInfo;
   }

   public void setSelectedFileInfo( FileInfo value ) {
      FileInfo old = selectedFileInfo;
      selectedFileInfo = value;
      fire( infoListeners, new PropertyEvent( this, "selected_file_info" ), value, old );
   }

   public void bindSelectedFileInfo( ValueListener listener ) {
      infoListeners.addListener( listener );
   }

   public void bindSelectedFileInfoValue( ValueListener listener ) {
      bind( infoListeners, listener, new PropertyEvent( this, "selected_file_info" ), selectedFileInfo );
   }

   public FileMetadata getSelectedFileMetadataValue() {
      return selectedFileMetadata;
   }

   public void setSelectedFileMetadata( FileMetadata value ) {
      FileMetadata old = selectedFileMetadata;
      selectedFileMetadata = value;
      fire( metadataListeners, new PropertyEvent( this, "selected_file_metadata" ), value, old );
   }

   public void bindSelectedFileMetadata( ValueListener listener ) {
      metadataListeners.addListener( listener );
   }

   public void bindSelectedFileMetadataValue( ValueListener listener ) {
      bind( metadataListeners, listener, new PropertyEvent( this, "selected_file_metadata" ), selectedFileMetadata );
   }

   /**
    * Does nothing at the last entry; with no selection it moves to the first, since -1 + 1 = 0. On
    * empty results 0 < 0 is false, so nothing happens.
    */
   public void selectNextFile() {
      if ( selectedIndex + 1 < results.size() )
         select( selectedIndex + 1 );
   }

   /**
    * Does nothing at index 0 or with no selection, so it never wraps around.
    */
   public void selectPrevFile() {
      if ( selectedIndex > 0 )
         select( selectedIndex - 1 );
   }

   public void selectFirstFile() {
      if ( !results.isEmpty() )
         select( 0 );
   }

   /**
    * Both ends are no-ops on empty results; with 3 results, selectLastFile selects index 2.
    */
   public void selectLastFile() {
      if ( !results.isEmpty() )
         select( results.size() - 1 );
   }

   private void search() {
      // Each search rescans the folder, so files added or removed since the last search are picked
      // up.
      library = LibraryNode.scan( folder );
      List files = new ArrayList();
      library.collectFiles( files );
      // Lowercasing both sides with the root locale gives case-insensitive matching that does not
      // depend on the user's locale; null searches like the empty string.
      String text = searchString == null ? "" : searchString.toLowerCase( Locale.ROOT );
      List found = new ArrayList();
      TagSet clipTags = Application.getInstance().getClipTags();
      TagSet presetTags = Application.getInstance().getPresetTags();
      // Tag sets are cleared and refilled from every scanned file, matched or not, so they cover
      // the whole library whatever the search string.
      clipTags.clear();
      presetTags.clear();
      for ( Object file : files ) {
         LibraryNode node = (LibraryNode) file;
         // Files whose extension maps to the clip type feed clipTags; every other file feeds
         // presetTags.
         addTags( node.getFile(), DocumentFileType.forExtension( FileNames.getExtension( node.getFile() ) ) == DocumentFileType.CLIP ? clipTags : presetTags );
         // A match's index is its position in found, so the third match gets 2.
         if ( node.getName().toLowerCase( Locale.ROOT ).contains( text ) )
            found.add( new FileResult( node, found.size() ) );
      }
      results = found;
      // Every search drops the previous selection and tells listeners about the cleared values.
      select( -1 );
   }

   private void select( int index ) {
      selectedIndex = index;
      // Index -1 yields a null result, which clears every selected-file property.
      FileResult result = index >= 0 ? (FileResult) results.get( index ) : null;
      File file = result != null ? result.getNode().getFile() : null;
      // Result, info, metadata, then location are set in that order, so a listener on an earlier
      // property still sees the later ones holding the old selection.
      setSelectedFileResult( result );
      setSelectedFileInfo( file != null ? new FileInfo( file ) : null );
      setSelectedFileMetadata( file != null ? readMetadata( file ) : null );
      // Location becomes the empty string rather than null when nothing is selected.
      setSelectedFileLocationFlag( file != null ? file.getPath() : "" );
   }

   private static FileMetadata readMetadata( File file ) {
      try {
         // The metadata reader is chosen from the file's extension.
         return new FileMetadata( DocumentFileType.forExtension( FileNames.getExtension( file ) ).getFileFormat().readMetadata( file ) );
      }
      catch ( IOException e ) {
         // An IOException is logged and gives null, so one unreadable file neither stops a search
         // nor fails a selection.
         DebugUtil.ERROR_LOG.report( e );
         return null;
      }
   }

   private static void addTags( File file, TagSet known ) {
      FileMetadata metadata = readMetadata( file );
      // Missing metadata or a missing tags entry adds nothing; otherwise the tags value's string
      // form is split by TagSet.
      Object tags = metadata != null ? metadata.getValues().get( MetadataReader.TAGS ) : null;
      if ( tags != null )
         for ( Object tag : new TagSet( tags.toString() ).getTags() )
            known.add( (String) tag );
   }

   private static void fire( ChangeSupport listeners, PropertyEvent event, Object value, Object old ) {
      // Objects.equals handles null on both sides, so null to null or equal strings fires nothing.
      if ( !Objects.equals( value, old ) )
         listeners.fireValueChanged( event, value, old );
   }

   private static void bind( ChangeSupport listeners, ValueListener listener, PropertyEvent event, Object value ) {
      listeners.addListener( listener );
      // The old value passed is null, even when the property already held a value.
      listener.valueChanged( event, value, null );
   }
}
