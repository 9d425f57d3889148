/*
 * A preset metadata editor that adds one shared category field beside the tag field. initialize
 * derives a single category from all the files, or "(mixed)" when they disagree, and then loads
 * the metadata. updateTags extends the base tag check so it also writes the field's category into
 * each file's map whenever it differs.
 */
package unnamed;

import com.drarovan.base.serial.file.MetaDataValueException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.file.format.MetadataReader;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class PresetMetadataEditor extends PresetMetadataEditorBase implements IPresetMetadataEditor {
   private final StringValue categoryField = new SimpleStringValue();
   /**
    * This is the sentinel shown when files disagree. While the field still holds it, updateTags
    * leaves every file's category alone.
    */
   private final String MIXED_VALUE = "(mixed)";

   protected PresetMetadataEditor() {}

   public static PresetMetadataEditor create(Map metadata) {
      PresetMetadataEditor dialog = new PresetMetadataEditor();
      dialog.initialize(metadata);
      dialog.completeInit();
      assert DebugUtil.check(dialog.validate());

      return dialog;
   }

   protected final void initialize(Map metadata) {
      // show "(mixed)" when the files do not share one category
      String categoryString = null;
      boolean mixedCategories = false;
      Iterator iterator = metadata.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         Map fileMetadata = (Map)entry.getValue();

         try {
            String entryCategory = MetadataReader.getCategory(fileMetadata);
            // The first category read becomes the reference, and any later one that differs marks
            // the set as mixed. Example: A, A, B gives mixed, while A, A gives A. Files whose
            // category throws on reading are skipped.
            if(categoryString == null) {
               categoryString = entryCategory;
            } else if(!categoryString.equals(entryCategory)) {
               mixedCategories = true;
            }
         } catch (MetaDataValueException e) {
            ;
         }
      }

      if(mixedCategories) {
         this.categoryField.setValue(MIXED_VALUE);
      } else {
         // When no category could be read, the field is set to null.
         this.categoryField.setValue(categoryString);
      }

      // The category is set before loadMetadata, which fills tagList and finishes loading.
      super.loadMetadata(metadata);
      this.finishPresetMetadataEditor();
   }

   @Override
   protected void registerControls() {
      this.addValueField("save_preset_dialog.category", this.categoryField, CategoryConfig.DEFAULT, true);
      this.addTagField("save_preset_dialog.tags", this.tagList, PresetTagConfig.DEFAULT, 4, Application.getInstance().getPresetTags());
   }

   @Override
   protected boolean updateTags(File file, Map metadata) {
      boolean changed = super.updateTags(file, metadata);
      String newCategory = this.categoryField.getValue();
      // While the field holds the sentinel, only the tag result from the base check decides the
      // return value.
      if(!MIXED_VALUE.equals(newCategory)) {
         String currentCategory;
         try {
            currentCategory = MetadataReader.getCategory(metadata);
         } catch (MetaDataValueException e) {
            // An unreadable category is compared as an empty string, so an empty field counts as
            // unchanged while null does not.
            currentCategory = "";
         }

         if(!currentCategory.equals(newCategory)) {
            // A null or empty category removes the key instead of storing an empty value.
            if(newCategory != null && !newCategory.isEmpty()) {
               metadata.put("preset_category", newCategory);
            } else {
               metadata.remove("preset_category");
            }

            changed = true;
         }
      }

      return changed;
   }
}
