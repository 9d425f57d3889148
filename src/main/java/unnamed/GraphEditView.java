package unnamed;

// A view that edits part of a lane, in the context it shares with the lane's other edit views.
public abstract class GraphEditView
{
   protected GraphEditView( EditContext context ) {
      this.context = context;
   }

   public EditContext getContext() {
      return context;
   }

   private final EditContext context;
}
