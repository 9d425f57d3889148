package unnamed;

// Assertion helper of the generated descriptors: returns the condition, to be called inside assert.
public final class CodeGenInvariants {
   public static boolean checkCodeGen( boolean condition ) {
      return condition;
   }
}
