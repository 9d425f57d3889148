/*
 * Base for a device element that links to one SourceAtom. connect stores the new link and, when a
 * ChangeEventSource ancestor exists, registers an undo step that restores the previous link and
 * fires a "connection" event. refreshState recomputes the display style and then notifies
 * listeners. Subclasses supply the label and type id.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.OperationOption;

import java.util.function.Consumer;

import unnamed.Connectable;
import unnamed.DisplayStyle;
import unnamed.InputSource;

public abstract class ConnectionAtom extends DeviceElement {
   public abstract String getLabel();

   public abstract String getTypeId();

   /**
    * Compares by identity, so passing the already connected source records no undo step.
    */
   public void connect(Connectable source) {
      if (source != connection)
         doConnect(source);
   }

   protected void doConnect(Connectable source) {
      final SourceAtom previous = connection;
      // The cast runs before the assignment, so a Connectable that is not a SourceAtom throws
      // ClassCastException and leaves both fields unchanged; null is accepted.
      connection = (SourceAtom) source;
      setSourceAtom(connection);
      ChangeEventSource owner = (ChangeEventSource) getAncestor(ChangeEventSource.class);
      // Without a ChangeEventSource ancestor the link still changes but cannot be undone.
      if (owner != null) {
         owner.recordUndo(() -> {
            connection = previous;
            setSourceAtom(previous);
            notifyConnectionChanged();
         });
      }
   }

   protected void beginOperation(String label, OperationOption[] options) {
      ChangeEventSource owner = (ChangeEventSource) getAncestor(ChangeEventSource.class);
      if (owner != null)
         owner.beginOperation(label);
   }

   protected void notifyConnectionChanged() {
      fireElementNamedEvent("connection");
   }

   public SourceAtom getSourceAtom() {
      return sourceAtom;
   }

   protected void setSourceAtom(SourceAtom atom) {
      sourceAtom = atom;
   }

   protected void clearConnections() {
      // Drops both links directly, with no event and no undo step.
      connection = null;
      sourceAtom = null;
   }

   public InputSource getInputSource() {
      return sourceAtom;
   }

   public double getAmount() {
      return amount;
   }

   public void setAmount(double amount) {
      this.amount = amount;
   }

   public DisplayStyle getStyle() {
      return style;
   }

   protected DisplayStyle computeStyle() {
      return DisplayStyle.NORMAL;
   }

   protected boolean isFollowingSource() {
      return true;
   }

   protected void refreshState() {
      // The style is updated before listeners run so that they read the new value.
      style = computeStyle();
      fireElementChanged();
   }

   public boolean isSelectable() {
      return true;
   }

   public void collectEvents(Consumer consumer) {
   }

   protected SourceAtom connection;
   private SourceAtom sourceAtom;
   private double amount = 1.0;
   private DisplayStyle style = DisplayStyle.NORMAL;
}
