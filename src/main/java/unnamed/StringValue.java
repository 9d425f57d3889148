/*
 * Read-write access to a single string value.
 */
package unnamed;

public interface StringValue {
   String getValue();

   void setValue(String value);
}
