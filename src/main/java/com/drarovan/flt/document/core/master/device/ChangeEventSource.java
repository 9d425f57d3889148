/*
 * Node that finds presets in its subtree and keeps a stack of labelled undoable operations.
 * beginOperation pushes a new operation, and recordUndo adds an action to the most recent one.
 * undo pops that operation and runs its actions.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.PresetItem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class ChangeEventSource extends TypeNode {
   public String getPresetIdentifier(PresetItem item) {
      return item.getPresetId();
   }

   public PresetItem findPreset(String id) throws InvalidPresetIdentifierException {
      PresetItem item = findPreset(this, id);
      if (item == null)
         throw new InvalidPresetIdentifierException(id);
      return item;
   }

   /**
    * Depth-first and pre-order: each child is checked before its own descendants and before later
    * siblings, so the first match in that order wins.
    */
   private PresetItem findPreset(TypeNode node, String id) {
      for (TypeNode child : node.getChildren()) {
         if (child instanceof PresetItem && getPresetIdentifier((PresetItem) child).equals(id))
            return (PresetItem) child;
         PresetItem item = findPreset(child, id);
         if (item != null)
            return item;
      }
      return null;
   }

   public void beginOperation(String label) {
      operations.push(new Operation(label));
   }

   /**
    * Each action goes to the front of the list, so undo runs the actions newest first. With no
    * open operation, the action is dropped.
    */
   void recordUndo(Runnable undo) {
      if (!operations.isEmpty())
         operations.peek().undos.add(0, undo);
   }

   public String getUndoLabel() {
      return operations.isEmpty() ? null : operations.peek().label;
   }

   /**
    * Only the top operation is undone; earlier operations stay on the stack for later calls.
    */
   public void undo() {
      if (operations.isEmpty())
         return;
      for (Runnable undo : operations.pop().undos)
         undo.run();
   }

   private static final class Operation {
      Operation(String label) {
         this.label = label;
      }

      final String label;
      final List<Runnable> undos = new ArrayList<>();
   }

   private final Deque<Operation> operations = new ArrayDeque<>();
}
