/*
 * Supplies a SelectorBase with its items, labels and apply action, and turns a label index back
 * into an item.
 */
package unnamed;

import java.util.List;

abstract class SelectorPresenter {
   final SelectorBase selector;

   SelectorPresenter(SelectorBase selector) {
      this.selector = selector;
   }

   abstract List listItems();

   abstract String getLabel(Object item);

   abstract void apply(Object item);

   /**
    * Index 0 selects null, the empty label, and index n selects item n-1, so index 2 picks
    * items.get(1). The selection is stored before apply runs.
    */
   void choose(int index) {
      Object item = index == 0 ? null : this.selector.getItems().get(index - 1);
      this.selector.setSelected(item);
      this.apply(item);
   }
}
