package unnamed;

// The dialog of the browser that saves a preset: it holds the document to save.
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
