/*
 * Describes an action: its name, numeric id, owning spec, result type, parameters and whether it
 * can be undone. Only the name and id have getters, and the parameter array is stored as passed.
 */
package unnamed;

public class ActionDescriptor {
   private final String name;
   private final int id;
   private final SpecNode owner;
   private final Class resultType;
   private final ActionParameter[] parameters;
   private final boolean undoable;

   public ActionDescriptor( String name, int id, SpecNode owner, Class resultType, ActionParameter[] parameters, boolean undoable ) {
      this.name = name;
      this.id = id;
      this.owner = owner;
      this.resultType = resultType;
      this.parameters = parameters;
      this.undoable = undoable;
   }

   public String getName() {
      return name;
   }

   public int getId() {
      return id;
   }
}
