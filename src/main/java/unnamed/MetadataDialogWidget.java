/*
 * Defines a singleton widget type for the metadata dialog, registered under a fixed name and id,
 * that maps to MetadataEditorBase.
 */
package unnamed;

import java.util.List;

public class MetadataDialogWidget extends DialogWidgetType {
   /**
    * Created eagerly and shared, since the no-argument constructor is private.
    */
   public static final MetadataDialogWidget INSTANCE = new MetadataDialogWidget();


   private MetadataDialogWidget() {
      super("edit_metadata_dialog_widget", 3210);
   }

   /**
    * Lets subclasses register under their own name and id.
    */
   protected MetadataDialogWidget(String name, int id) {
      super(name, id);
   }

   @Override
   public void populate() {
      // Delegates to the list overload, passing the shared DialogWidgetType instance.
      this.populate(DialogWidgetType.INSTANCE);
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
      return MetadataEditorBase.class;
   }

   @Override
   public String getPresetPath() {
      return "core/preset";
   }
}
