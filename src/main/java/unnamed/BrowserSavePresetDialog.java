/*
 * Save-preset dialog that registers no controls, uses BrowserSavePresetWidget.INSTANCE as its base
 * and carries the document to save, which is null until set.
 */
package unnamed;

public class BrowserSavePresetDialog extends DialogWidget {
   private Object documentToSave;

   @Override
   protected void registerControls() {}

   @Override
   public DialogWidgetType getWidgetBase() {
      return BrowserSavePresetWidget.INSTANCE;
   }

   public Object getDocumentToSave() {
      return this.documentToSave;
   }

   public void setDocumentToSave(Object document) {
      this.documentToSave = document;
   }
}
