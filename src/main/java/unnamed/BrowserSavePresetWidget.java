/*
 * A singleton widget type for the browser's save-preset dialog. Each create*State factory builds a
 * new BrowserSavePresetDialog, so every state role the framework asks for gets the same dialog
 * class. populate hands the SaveDialogWidgetType singleton to the list-based overload. getDocument
 * builds a reference field definition on its first call and caches it in a static field for later
 * calls.
 */
package unnamed;

import com.drarovan.ramona.core.SessionState;

import java.util.List;

public class BrowserSavePresetWidget extends SaveDialogWidgetType {
   public static final BrowserSavePresetWidget INSTANCE = new BrowserSavePresetWidget();
   /**
    * This is shared by every caller. It stays null until getDocument first runs.
    */
   private static FieldDefinition document = null;


   private BrowserSavePresetWidget() {
      super("browser_save_preset_dialog_widget", 2834);
   }

   @Override
   public void populate() {
      this.populate(SaveDialogWidgetType.INSTANCE);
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
      return BrowserSavePresetDialog.class;
   }

   /**
    * Each call builds a new dialog. All six create*State overrides below go through this method,
    * so no two of them return the same instance.
    */
   protected BrowserSavePresetDialog createSaveDialog() {
      return new BrowserSavePresetDialog();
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
   public FieldDefinition getDocument() {
      // created lazily because it refers back to INSTANCE
      if(document == null) {
         document = new ReferenceFieldDefinition("document_to_save", 8784, INSTANCE, "float_core.preset_document", "document_to_save", false, 257);
         // The not_engine attribute is set only once, when the definition is first built, so a
         // cached definition keeps it.
         document.setAttribute("not_engine", Boolean.TRUE);
      }

      // This check runs only with assertions enabled. By this point the field was either cached or
      // just assigned.
      assert AssertUtil.check(document != null);

      return document;
   }

   @Override
   protected NodeState createNodeState() {
      return this.createSaveDialog();
   }

   @Override
   protected PanelState createPanelState() {
      return this.createSaveDialog();
   }

   @Override
   protected ViewNode createViewState() {
      return this.createSaveDialog();
   }

   @Override
   protected TrackState createTrackState() {
      return this.createSaveDialog();
   }

   @Override
   protected ClipState createClipState() {
      return this.createSaveDialog();
   }

   @Override
   protected SessionState createSessionState() {
      return this.createSaveDialog();
   }
}
