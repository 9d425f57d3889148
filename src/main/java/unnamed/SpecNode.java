package unnamed;

// The description of a model class, set up by its module in three passes, in order.
public abstract class SpecNode {
   public enum Stage { NEW, DEFAULTS, RESOLVED, COMPLETE }

   private Stage stage = Stage.NEW;

   public Stage getStage() {
      return stage;
   }

   public void addDefaultValues() {
      advance( Stage.NEW, Stage.DEFAULTS );
   }

   public void resolve() {
      advance( Stage.DEFAULTS, Stage.RESOLVED );
   }

   public void complete() {
      advance( Stage.RESOLVED, Stage.COMPLETE );
   }

   // A pass takes the descriptor on only from the stage of the pass before it.
   protected final void advance( Stage from, Stage to ) {
      if ( stage == from ) {
         stage = to;
      }
   }
}
