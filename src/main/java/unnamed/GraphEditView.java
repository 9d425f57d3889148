/*
 * Base for graph edit views, each tied to one EditContext fixed at construction.
 */
package unnamed;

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
