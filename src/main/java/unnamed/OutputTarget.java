package unnamed;

// An output of the document that a setting can be routed to.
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
