/*
 * A clip metadata editor. create loads the per-file metadata map, completes setup, and calls
 * validate when assertions are enabled.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.util.Map;

public class ClipSaveDialog extends ClipSaveDialogBase implements IClipSaveDialog {

   protected ClipSaveDialog() {}

   public static ClipSaveDialog create(Map metadata) {
      ClipSaveDialog dialog = new ClipSaveDialog();
      dialog.initialize(metadata);
      dialog.completeInit();
      assert DebugUtil.check(dialog.validate());

      return dialog;
   }

   /**
    * This loads the metadata into the base editor, which fills tagList, and then runs the empty
    * finishClipSaveDialog hook.
    */
   protected final void initialize(Map metadata) {
      super.loadMetadata(metadata);
      this.finishClipSaveDialog();
   }

   @Override
   protected void registerControls() {
      // This binds the tagList filled by loadMetadata to a tag field, passing 4 and the
      // application's clip tag set.
      this.addTagField("save_clip_dialog.tags", this.tagList, ClipTagConfig.DEFAULT, 4, Application.getInstance().getClipTags());
   }
}
