package unnamed;

// The result types of actions.
public final class ActionTypes {
   public static Class noResult() {
      return Void.class;
   }
}
