/*
 * Checks that each boolean flag of a device notifies only the listeners added for it, once per
 * actual change, and that listeners stay with the device they were added to. All listeners write
 * to one shared recorder list, so the asserts also check the order of notifications across flags.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FlaggedDeviceTest
{
  /**
   * The listener casts whatever it receives to ChangeEvent, so it only suits sources that pass
   * that type, and it records each event as property=value.
   */
  private static ChangeListener recorder (final List<String> events)
  {
    return given -> {
      final ChangeEvent event = (ChangeEvent) given;
      events.add (event.getProperty () + "=" + event.getValue ());
    };
  }

  @Test
  void eachFlagFiresItsOwnListenersOncePerChange ()
  {
    final FlaggedDeviceObject device = new FlaggedDeviceObject ();
    final List<String> events = new ArrayList<> ();
    device.addSustainListener (recorder (events));
    device.addRelativeTimbreListener (recorder (events));
    device.addPitchBendListener (recorder (events));

    device.setSustain (true);
    // Setting a flag to the value it already has must not notify, so only one sustain entry is
    // expected.
    device.setSustain (true);
    device.setRelativeTimbre (true);
    device.setPitchBend (true);
    device.setPitchBend (false);
    assertEquals (List.of ("sustain=true", "relative_timbre=true", "pitch_bend=true", "pitch_bend=false"), events);
    assertTrue (device.isSustain () && device.isRelativeTimbre () && !device.isPitchBend ());

    final FlaggedDeviceObject copy = device.createCopy ();
    assertNotSame (device, copy);
    assertTrue (copy.isSustain () && copy.isRelativeTimbre ());
    // The copy keeps the flag values but none of the listeners, so this change adds nothing and
    // the count stays at four.
    copy.setSustain (false);
    assertEquals (4, events.size ());
  }

  @Test
  void listenersBelongToOneDeviceUntilRemoved ()
  {
    final FlaggedDeviceObject device = new FlaggedDeviceObject ();
    final FlaggedDeviceObject other = new FlaggedDeviceObject ();
    final List<String> events = new ArrayList<> ();
    final ChangeListener listener = recorder (events);
    device.addPitchBendListener (listener);
    other.setPitchBend (true);
    device.removePitchBendListener (listener);
    device.setPitchBend (true);
    assertEquals (List.of (), events);
  }
}
