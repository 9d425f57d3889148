/*
 * Named output target; applyTo makes it the chosen output of the given setting.
 */
package unnamed;

public class OutputTarget {
   private final String name;

   public OutputTarget(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   public void applyTo(OutputSetting setting) {
      setting.setOutput(this);
   }
}
