package unnamed;

import com.drarovan.flt.app.Application;

import java.util.ArrayList;
import java.util.List;

class OutputSelectorPresenter extends SelectorPresenter {
   final IOutputSelector output;

   OutputSelectorPresenter(SelectorBase selector, IOutputSelector output) {
      super(selector);
      this.output = output;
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
      this.output.setValue(item);
   }
}
