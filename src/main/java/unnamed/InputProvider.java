package unnamed;

// Provides output values, and the binding of its inputs.
public interface InputProvider {
   double getOutputValue(int index);

   InputBinding getInputBinding(InputFilter filter, int index);
}
