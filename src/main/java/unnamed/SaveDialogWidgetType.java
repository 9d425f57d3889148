/*
 * Dialog widget type that adds a document field to the list built by the base type, when such a
 * field exists.
 */
package unnamed;

import java.util.List;

public class SaveDialogWidgetType extends DialogWidgetType {
   public static final SaveDialogWidgetType INSTANCE = new SaveDialogWidgetType("save_dialog_widget", 0);

   protected SaveDialogWidgetType(String name, int id) {
      super(name, id);
   }

   @Override
   public void populate() {
      this.populate(DialogWidgetType.INSTANCE);
   }

   @Override
   protected void populate(List list) {
      super.populate(list);
      // getDocument returns null here, so nothing is appended unless a subclass overrides it; the
      // null check keeps a null entry out of the list.
      FieldDefinition document = this.getDocument();
      if(document != null) {
         list.add(document);
      }

   }

   public FieldDefinition getDocument() {
      return null;
   }
}
