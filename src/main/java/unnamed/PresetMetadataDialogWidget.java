/*
 * A singleton widget type for editing preset metadata. Its six create*State factories all return a
 * new PresetMetadataEditor through createPresetDialog, and getWidgetClass reports that same class.
 * Whichever state role is requested, the framework gets this one editor type. populate hands the
 * MetadataDialogWidget singleton to the list-based overload.
 */
package unnamed;

import com.drarovan.ramona.core.SessionState;

import java.util.List;

public class PresetMetadataDialogWidget extends MetadataDialogWidget {
   /**
    * This is the only instance, because the constructor is private. PresetMetadataEditorBase
    * returns it from each of its view-style getters.
    */
   public static final PresetMetadataDialogWidget INSTANCE = new PresetMetadataDialogWidget();


   private PresetMetadataDialogWidget() {
      super("edit_preset_metadata_dialog_widget", 2602);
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
      return PresetMetadataEditor.class;
   }

   /**
    * Each call builds a fresh, uninitialized editor. PresetMetadataEditor.create is the path that
    * also loads metadata into it.
    */
   protected PresetMetadataEditor createPresetDialog() {
      return new PresetMetadataEditor();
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
      return this.createPresetDialog();
   }

   @Override
   protected PanelState createPanelState() {
      return this.createPresetDialog();
   }

   @Override
   protected ViewNode createViewState() {
      return this.createPresetDialog();
   }

   @Override
   protected TrackState createTrackState() {
      return this.createPresetDialog();
   }

   @Override
   protected ClipState createClipState() {
      return this.createPresetDialog();
   }

   @Override
   protected SessionState createSessionState() {
      return this.createPresetDialog();
   }
}
