/*
 * Shared editing logic for metadata of several files keyed by File. loadMetadata keeps the
 * original per-file maps and parses each file's tag string into a TagSet. Each TagSet is stored
 * per file and also added to tagList for the dialog's tag control. saveChanges asks updateTags,
 * which subclasses extend, whether each file changed. It then writes the changed files through the
 * format chosen by extension and shows all write failures in one error dialog before finishing.
 */
package unnamed;

import com.drarovan.base.serial.file.MetaDataValueException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.file.DocumentFileType;
import com.drarovan.flt.file.format.FloatFileFormat;
import com.drarovan.flt.file.format.MetadataReader;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public abstract class MetadataEditorBase extends MetadataDialogBase implements IMetadataEditorBase {
   protected TagSetCollection tagList;
   /**
    * This maps each File to its metadata map. updateTags edits these maps in place, and
    * saveChanges writes those same maps.
    */
   private Map originalMetadata;
   /**
    * Only files whose tags parsed get an entry. For any other file the base updateTags reports no
    * change.
    */
   private Map parsedTags;


   protected MetadataEditorBase() {}

   protected final void loadMetadata(Map metadata) {
      this.originalMetadata = metadata;
      this.parsedTags = new HashMap(metadata.size());
      this.tagList = new TagSetCollection();
      Iterator iterator = metadata.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         this.storeTags((File)entry.getKey(), (Map)entry.getValue());
      }

      super.finishLoading();
      this.finish();
   }

   protected void storeTags(File file, Map metadata) {
      try {
         String tagString = MetadataReader.getTags(metadata);
         TagSet fileTags = new TagSet(tagString);
         this.parsedTags.put(file, fileTags);
         this.tagList.add(fileTags);
      } catch (MetaDataValueException e) {
         DebugUtil.ERROR_LOG.report(e);
      }

   }

   @Override
   public void saveChanges() {
      HashMap updated = new HashMap(this.originalMetadata.size());
      Iterator iterator = this.originalMetadata.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         File file = (File)entry.getKey();
         Map metadata = (Map)entry.getValue();
         // metadata is the same map object that updateTags edits, so its changes are what get
         // written below.
         if(this.updateTags(file, metadata)) {
            updated.put(file, metadata);
         }
      }

      // write every changed file, collecting the failures into one message
      StringBuilder errors = new StringBuilder();
      Iterator updatedIterator = updated.entrySet().iterator();

      while(updatedIterator.hasNext()) {
         Entry entry = (Entry)updatedIterator.next();
         File file = (File)entry.getKey();
         Map metadata = (Map)entry.getValue();
         // The file format is chosen from the file's extension.
         FloatFileFormat format = DocumentFileType.forExtension(FileNames.getExtension(file)).getFileFormat();

         try {
            format.writeMetadata(file, metadata);
         } catch (Exception e) {
            // Failures are separated by newlines, so two failed files give two lines of the form
            // "path - message".
            if(errors.length() > 0) {
               errors.append('\n');
            }

            errors.append(file.getPath());
            errors.append(" - ");
            errors.append(e.getLocalizedMessage());
         }
      }

      if(errors.length() > 0) {
         Application.getInstance().showError(this, "error_updating_metadata", new Object[]{errors.toString()});
      }

      // This runs after the writes and any error dialog, even when some writes failed.
      super.saveChanges();
   }

   protected boolean updateTags(File file, Map metadata) {
      TagSet tags = (TagSet)this.parsedTags.get(file);
      if(tags != null) {
         // The TagSet's string form is compared with the stored tag string. An unreadable stored
         // value counts as empty, so any non-empty new tags count as a change.
         String newTags = tags.toString();
         Map original = (Map)this.originalMetadata.get(file);

         String oldTags;
         try {
            oldTags = MetadataReader.getTags(original);
         } catch (MetaDataValueException e) {
            oldTags = "";
         }

         if(!newTags.equals(oldTags)) {
            // The new tags go into the original map, which saveChanges then writes to disk.
            original.put("tags", newTags);
            return true;
         }
      }

      return false;
   }
}
