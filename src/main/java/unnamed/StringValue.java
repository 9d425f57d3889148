package unnamed;

// A text value that a dialog field edits.
public interface StringValue {
   String getValue();

   void setValue(String value);
}
