/*
 * StringValue backed by one mutable field, which stays null until setValue is called.
 */
package unnamed;

public class SimpleStringValue implements StringValue {
   private String value;

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(String value) {
      this.value = value;
   }
}
