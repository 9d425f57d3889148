/*
 * Holds the selection state for a chooser bound to a target object. bind stores the target and
 * creates the presenter, prepareItems asks that presenter for the items, and completeInit builds
 * the labels with the empty label first. The presenter's choose then writes the selection back.
 * bind must run before prepareItems and completeInit, because both use the presenter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public abstract class SelectorBase {
   private Object target;
   private SelectorPresenter presenter;
   private List items = Collections.emptyList();
   private List<String> labels = Collections.emptyList();
   private String emptyLabel = "";
   private Object selected;

   protected void bind(Object target) {
      this.target = target;
      this.presenter = this.createPresenter();
   }

   abstract SelectorPresenter createPresenter();

   public abstract void setValue(Object value);

   protected void prepareItems() {
      this.items = this.presenter.listItems();
   }

   protected void setEmptyLabel(String label) {
      this.emptyLabel = label;
   }

   /**
    * Clears the selection to null when value is absent from the given list, which is the argument
    * and not the stored items.
    */
   protected void selectMatching(List items, Object value) {
      this.selected = items.contains(value) ? value : null;
   }

   /**
    * The label at index 0 is the empty label, and the label at index i belongs to item i-1. This
    * matches the index mapping in SelectorPresenter.choose.
    */
   protected void completeInit() {
      List<String> labels = new ArrayList<>();
      labels.add(this.emptyLabel);
      for(Object item : this.items) {
         labels.add(this.presenter.getLabel(item));
      }
      this.labels = labels;
   }

   /**
    * Returns an error message only when no target has been bound, and an empty Optional otherwise.
    */
   public Optional<String> validate() {
      return this.target == null ? Optional.of("no target bound") : Optional.empty();
   }

   @SuppressWarnings("unchecked")
   public <T> T getTarget() {
      return (T)this.target;
   }

   public List getItems() {
      return this.items;
   }

   public List<String> getLabels() {
      return this.labels;
   }

   public Object getSelected() {
      return this.selected;
   }

   void setSelected(Object item) {
      this.selected = item;
   }

   SelectorPresenter getPresenter() {
      return this.presenter;
   }
}
