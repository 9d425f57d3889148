/*
 * A selector control bound to an OutputSetting. create binds the setting, builds the items, sets
 * the "No output" label, and preselects the items matching the setting's current output. setValue
 * writes the choice back: null clears the output, and otherwise the chosen OutputTarget applies
 * itself to the setting.
 */
package unnamed;

import java.util.EnumSet;

public class OutputSelector extends SelectorBase implements IOutputSelector {
   /**
    * This starts empty. setOutputTypes replaces the set outright rather than merging into it.
    */
   EnumSet outputTypes = EnumSet.noneOf(OutputKind.class);


   protected OutputSelector() {}

   public static OutputSelector create(OutputSetting setting) {
      OutputSelector selector = new OutputSelector();
      selector.initialize(setting);
      selector.completeInit();
      assert DebugUtil.checkOptional(selector.validate());

      return selector;
   }

   protected final void initialize(OutputSetting output) {
      super.bind(output);
      this.prepareItems();
      this.setEmptyLabel("No output");
      // Items must already exist here, which is why prepareItems runs first.
      this.selectMatching(this.getItems(), output.getOutput());
   }

   @Override
   SelectorPresenter createPresenter() {
      // The selector is passed as both constructor arguments.
      return new OutputSelectorPresenter(this, this);
   }

   @Override
   public void setValue(Object value) {
      OutputSetting setting = this.getTarget();
      if(value == null) {
         setting.clearOutput();
      } else {
         // Any non-null value must be an OutputTarget. Outside assertion checks, any other type
         // fails on the cast.
         assert DebugUtil.check(value instanceof OutputTarget);

         ((OutputTarget)value).applyTo(setting);
      }

   }

   public void setOutputTypes(EnumSet types) {
      this.outputTypes = types;
   }
}
