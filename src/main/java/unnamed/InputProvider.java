/*
 * Provides output values and input bindings by index.
 */
package unnamed;

public interface InputProvider {
   double getOutputValue(int index);

   InputBinding getInputBinding(InputFilter filter, int index);
}
