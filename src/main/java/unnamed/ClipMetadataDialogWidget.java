/*
 * A singleton widget type for editing clip metadata. Its six create*State factories all return a
 * new ClipSaveDialog through createClipDialog, and getWidgetClass reports that same class.
 * Whichever state role is requested, the framework gets this one editor type. populate hands the
 * MetadataDialogWidget singleton to the list-based overload.
 */
package unnamed;

import com.drarovan.ramona.core.SessionState;

import java.util.List;

public class ClipMetadataDialogWidget extends MetadataDialogWidget {
   /**
    * This is the only instance, because the constructor is private. ClipSaveDialogBase returns it
    * from each of its view-style getters.
    */
   public static final ClipMetadataDialogWidget INSTANCE = new ClipMetadataDialogWidget();


   private ClipMetadataDialogWidget() {
      super("edit_clip_metadata_dialog_widget", 2649);
   }

   @Override
   public void populate() {
      this.populate(MetadataDialogWidget.INSTANCE);
   }

   @Override
   protected void populate(List list) {
      super.populate(list);
   }

   @Override
   public void clearState() {
      super.clearState();
   }

   @Override
   public Class getWidgetClass() {
      return ClipSaveDialog.class;
   }

   /**
    * Each call builds a fresh, uninitialized dialog. ClipSaveDialog.create is the path that also
    * loads metadata into it.
    */
   protected ClipSaveDialog createClipDialog() {
      return new ClipSaveDialog();
   }

   @Override
   public boolean allowsMultiple() {
      return false;
   }

   @Override
   public String getPresetPath() {
      return "core/preset";
   }

   @Override
   protected NodeState createNodeState() {
      return this.createClipDialog();
   }

   @Override
   protected PanelState createPanelState() {
      return this.createClipDialog();
   }

   @Override
   protected ViewNode createViewState() {
      return this.createClipDialog();
   }

   @Override
   protected TrackState createTrackState() {
      return this.createClipDialog();
   }

   @Override
   protected ClipState createClipState() {
      return this.createClipDialog();
   }

   @Override
   protected SessionState createSessionState() {
      return this.createClipDialog();
   }
}
