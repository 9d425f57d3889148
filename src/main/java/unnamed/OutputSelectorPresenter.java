/*
 * Fills a selector with the session's outputs, labels each by its OutputTarget name, and passes a
 * chosen item to the output selector. The item list is a fresh copy on each call.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.util.ArrayList;
import java.util.List;

class OutputSelectorPresenter extends SelectorPresenter {
   final IOutputSelector outputSelector;

   OutputSelectorPresenter(SelectorBase selector, IOutputSelector outputSelector) {
      super(selector);
      this.outputSelector = outputSelector;
   }

   @Override
   List listItems() {
      return new ArrayList<>(Application.getInstance().getSession().getOutputs());
   }

   @Override
   String getLabel(Object item) {
      return ((OutputTarget)item).getName();
   }

   @Override
   void apply(Object item) {
      this.outputSelector.setValue(item);
   }
}
