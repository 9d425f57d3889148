/*
 * Holds the chosen output target, which is null before one is set and after clearOutput.
 */
package unnamed;

public class OutputSetting {
   private OutputTarget output;

   public OutputTarget getOutput() {
      return this.output;
   }

   public void setOutput(OutputTarget output) {
      this.output = output;
   }

   public void clearOutput() {
      this.output = null;
   }
}
