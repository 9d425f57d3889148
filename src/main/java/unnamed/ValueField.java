/*
 * Dialog field whose text is read from and written straight to the StringValue passed in; it keeps
 * no copy of its own.
 */
package unnamed;

public class ValueField extends DialogField {
   private final StringValue value;
   private final boolean editable;

   public ValueField(String key, StringValue value, FieldConfig config, boolean editable) {
      super(key, config);
      this.value = value;
      this.editable = editable;
   }

   public String getText() {
      return this.value.getValue();
   }

   public void setText(String text) {
      this.value.setValue(text);
   }
}
