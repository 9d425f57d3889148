package unnamed;

import java.util.List;

// Shows a selector's items; choosing the label at an index selects and applies its item.
abstract class SelectorPresenter {
   final SelectorBase selector;

   SelectorPresenter(SelectorBase selector) {
      this.selector = selector;
   }

   abstract List listItems();

   abstract String getLabel(Object item);

   abstract void apply(Object item);

   // Index 0 is the empty label: no item.
   void choose(int index) {
      Object item = index == 0 ? null : this.selector.getItems().get(index - 1);
      this.selector.setSelected(item);
      this.apply(item);
   }
}
