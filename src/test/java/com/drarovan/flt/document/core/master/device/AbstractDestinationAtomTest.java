/*
 * Tests connection handling of destination atoms in a device. The tests cover the event and undo
 * label of connect, the output values before and after connecting, and state written and read back
 * by source id. They also cover undo, disconnect, unreadable or unresolvable state, and the filter
 * that admits only enabled sources of the same device.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ConnectionData;
import unnamed.DisplayStyle;
import unnamed.DocumentData;

class AbstractDestinationAtomTest {
   /**
    * JUnit creates a new test instance for each test method, so every test starts from a device
    * holding only lfo and cutoff.
    */
   final ChangeEventSource device = new ChangeEventSource();
   final SourceAtom lfo = new SourceAtom("LFO1", "LFO 1");
   final DestinationAtom cutoff = new DestinationAtom("Cutoff");

   AbstractDestinationAtomTest() {
      device.add(lfo);
      device.add(cutoff);
   }

   @Test
   void connectedDestinationWritesItsSourceAndAFreshOneReconnects() throws Exception {
      final List<String> events = new ArrayList<>();
      cutoff.addElementEventListener(new ElementEventListener() {
         public void onElementEvent(DeviceElement element) {
         }

         public void onElementNamedEvent(DeviceElement element, String name) {
            events.add(name);
         }

         public void onElementChanged(DeviceElement element) {
         }
      });
      // The amount is set before connecting: output 0 then reads that amount, and output 1 reads
      // 1.0 while connected.
      cutoff.setAmount(0.25);
      cutoff.connect(lfo);
      assertEquals("Connect LFO 1 to Cutoff", device.getUndoLabel());
      assertEquals(List.of("connection"), events);
      assertEquals(0.25, cutoff.getOutputValue(0));
      assertEquals(1.0, cutoff.getOutputValue(1));
      assertSame(lfo, cutoff.getInput());
      assertEquals(DisplayStyle.MODULATION, cutoff.getStyle());
      device.checkInvariants();

      // The written state names the source by its id "LFO1", not by its display name.
      final DocumentData state = cutoff.writeState(null);
      assertEquals("LFO1", ((ConnectionData) state).getSourceId());
      final DestinationAtom fresh = new DestinationAtom("Cutoff");
      device.add(fresh);
      // Reading the state into another destination of the same device resolves the id back to the
      // same source object.
      fresh.readState(state, null);
      assertSame(lfo, fresh.getSourceAtom());

      // Two undos empty the history here: both connections are gone and no undo label remains.
      device.undo();
      device.undo();
      assertNull(fresh.getSourceAtom());
      assertNull(cutoff.getSourceAtom());
      assertEquals(0.0, cutoff.getOutputValue(1));
      assertNull(device.getUndoLabel());
      // Undo on an empty history leaves output 1 at 0.0.
      device.undo();
      assertEquals(0.0, cutoff.getOutputValue(1));
   }

   @Test
   void disconnectAndUnreadableStateLeaveTheDestinationUnconnected() throws Exception {
      cutoff.connect(lfo);
      cutoff.disconnect();
      assertEquals("Disconnect Cutoff", device.getUndoLabel());
      assertEquals(0.0, cutoff.getOutputValue(1));
      assertEquals(DisplayStyle.NORMAL, cutoff.getStyle());
      // An unconnected destination writes an empty source id.
      assertEquals("", ((ConnectionData) cutoff.writeState(null)).getSourceId());

      cutoff.connect(lfo);
      // An id that no source in the device has leaves the destination unconnected, even though it
      // was connected just before.
      cutoff.readState(ConnectionData.create("destination_atom", "LFO9"), null);
      assertNull(cutoff.getSourceAtom(), "unknown preset id");
      // State that is not connection data is refused with InvalidDocumentException.
      assertThrows(InvalidDocumentException.class, () -> cutoff.readState(new DocumentData() {
      }, null));
   }

   @Test
   void onlyActiveSourcesOfTheOwnDeviceMayBeConnected() throws Exception {
      final OwnerMatchFilter filter = new OwnerMatchFilter(device);
      final ChangeEventSource other = new ChangeEventSource();
      final SourceAtom foreign = new SourceAtom("LFO1", "LFO 1");
      other.add(foreign);
      final SourceAtom off = new SourceAtom("ENV", "Envelope");
      device.add(off);
      off.setEnabled(false);
      // The filter accepts only lfo: foreign belongs to another device, and off is disabled.
      assertTrue(filter.accepts(lfo));
      assertFalse(filter.accepts(foreign));
      assertFalse(filter.accepts(off));

      // Adding a source to another device moves it, and the old device stays consistent.
      other.add(off);
      device.checkInvariants();
      assertFalse(device.getChildren().contains(off), "a moved source leaves its old device");

      // connect itself accepts a foreign source, but the device's invariant check then fails with
      // AssertionError.
      cutoff.connect(foreign);
      assertThrows(AssertionError.class, device::checkInvariants);
   }
}
