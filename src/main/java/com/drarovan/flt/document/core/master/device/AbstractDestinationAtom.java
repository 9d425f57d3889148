/*
 * Acts as the destination end of a source connection: it exposes its amount and whether a source
 * is connected as outputs, and stores the connected source as a preset identifier. On save it
 * writes its type id and that identifier. On load it looks the identifier up through the nearest
 * ChangeEventSource ancestor and reconnects, falling back to disconnected. Every connect or
 * disconnect is wrapped in a named operation and followed by a change notification. Setting the
 * source atom also registers or clears this atom on the nearest DestinationOwner ancestor.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.PresetItem;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.OperationOption;

import java.util.function.Consumer;

import unnamed.AtomEvent;
import unnamed.Checks;
import unnamed.Connectable;
import unnamed.ConnectionData;
import unnamed.DestinationTarget;
import unnamed.Disconnectable;
import unnamed.DisplayStyle;
import unnamed.DocumentData;
import unnamed.DocumentLocation;
import unnamed.DocumentPersistable;
import unnamed.InputBinding;
import unnamed.InputFilter;
import unnamed.InputProvider;
import unnamed.InputSource;
import unnamed.Messages;
import unnamed.ObjectRegistry;

public abstract class AbstractDestinationAtom extends ConnectionAtom implements InputProvider, DocumentPersistable, DestinationTarget, Disconnectable {
   protected AbstractDestinationAtom() {
   }

   /**
    * Final, so subclasses cannot change the order: superclass release first, then the connections
    * are cleared.
    */
   protected final void tearDown() {
      super.release();
      clearConnections();
   }

   @Override
   protected void setSourceAtom(SourceAtom atom) {
      super.setSourceAtom(atom);
      // The owner points at this atom only while a source is set and is cleared to null otherwise;
      // with no DestinationOwner ancestor, nothing is registered.
      DestinationOwner dev = (DestinationOwner) getAncestor(DestinationOwner.class);
      if (dev != null)
         dev.setDestination(getSourceAtom() != null ? this : null);
      refreshState();
   }

   @Override
   public double getOutputValue(int index) {
      if (index == 0)
         return getAmount();
      // output 1 reports whether a source is connected
      if (index == 1)
         return getSourceAtom() != null ? 1.0d : 0.0d;
      // Any index other than 0 or 1 yields 0.0 rather than failing; for example, index 5 returns
      // 0.0.
      return 0.0d;
   }

   @Override
   public InputBinding getInputBinding(InputFilter filter, int index) {
      // Unlike getOutputValue, an index above 1 throws IllegalArgumentException; index 1 is bound
      // to no atom.
      if (index == 0)
         return new InputBinding(getSourceAtom(), 0);
      else if (index == 1)
         return new InputBinding(null, 0);
      else
         throw new IllegalArgumentException();
   }

   @Override
   public boolean isSelectable() {
      return false;
   }

   @Override
   public void collectEvents(Consumer consumer) {
      // Exactly one event is emitted per call, with this atom as its subject.
      AtomEvent ev = AtomEvent.create();
      ev.setSubject(this);
      consumer.accept(ev);
   }

   @Override
   protected DisplayStyle computeStyle() {
      // The source's style is used only when following is on and a source exists; otherwise the
      // superclass style applies.
      if (isFollowingSource()) {
         SourceAtom source = getSourceAtom();
         if (source != null)
            return source.getStyle();
      }
      return super.computeStyle();
   }

   @Override
   protected void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      refreshState();
   }

   public String getPresetName() {
      ChangeEventSource owner = (ChangeEventSource) getAncestor(ChangeEventSource.class);
      assert Checks.check(owner != null);
      // With no connection an empty identifier is returned, which readState loads back as
      // disconnected.
      if (connection != null) {
         // The connection must share this atom's ChangeEventSource ancestor, so the identifier is
         // resolvable by the same owner that readState queries.
         assert Checks.check(owner == connection.getAncestor(ChangeEventSource.class));
         return owner.getPresetIdentifier(connection);
      }
      return "";
   }

   @Override
   public DocumentData writeState(DocumentLocation loc) {
      return ConnectionData.create(getTypeId(), getPresetName());
   }

   @Override
   public void readState(DocumentData data, ObjectRegistry registry) throws InvalidDocumentException {
      ConnectionData docData = (ConnectionData) data.unwrap(ConnectionData.class);
      // An empty id, a preset that is not a SourceAtom, or an unknown identifier all end
      // disconnected, so a stale reference never fails the load.
      if (docData.getSourceId().isEmpty()) {
         connect(null);
      } else {
         try {
            ChangeEventSource owner = (ChangeEventSource) getAncestor(ChangeEventSource.class);
            assert Checks.check(owner != null);
            PresetItem atom = owner.findPreset(docData.getSourceId());
            if (atom instanceof SourceAtom)
               connect((Connectable) atom);
            else
               connect(null);
         } catch (InvalidPresetIdentifierException e) {
            connect(null);
         }
      }

   }

   /**
    * Nothing is deferred here, because readState already connects directly.
    */
   @Override
   public void resolveState(DocumentData data, ObjectRegistry registry) {
   }

   @Override
   public InputSource getInput() {
      return getInputSource();
   }

   @Override
   protected void doConnect(Connectable source) {
      // The operation starts before the superclass changes the connection, and its message depends
      // on whether a source is given.
      beginOperation(source != null ? Messages.format("destination_atom.operations.connect", source.getName(), getLabel()) :
            Messages.format("destination_atom.operations.disconnect", getLabel()), new OperationOption[0]);
      super.doConnect(source);
      notifyConnectionChanged();
   }

   @Override
   public void disconnect() {
      // Disconnecting is the same as connecting to null.
      connect(null);
   }

   @Override
   public void reset() {
      // Reset does the same as disconnect.
      connect(null);
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
      // The connection rule is checked only when both an owner and a connection exist.
      assert Checks.checkInvariant(getOwner() != null && connection != null ? ConnectionRules.canConnect(this,
            connection) : true);
   }
}
