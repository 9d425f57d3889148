/*
 * Pairs a parameter name with its type; neither field is exposed.
 */
package unnamed;

public class ActionParameter {
   private final String name;
   private final Class type;

   public ActionParameter( String name, Class type ) {
      this.name = name;
      this.type = type;
   }
}
