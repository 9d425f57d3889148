/*
 * Tests preset conversion in DevicePresetBase through a SynthPreset subclass that names three
 * expression sources, a MIDI source and a key tracking source. Helpers build a serialized tree: a
 * root list holding one device, whose contents hold source objects, each with an id and a
 * connection list. After convert, the named sources of a matching device have left its contents,
 * modulator devices placed on a grid hold them under new ids, and path remaps are recorded.
 * Presets for other devices, or with no connected source, stay as they were, and a device without
 * an id is refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class DevicePresetBaseTest
{
  /**
   * A random id for each run; SynthPreset only converts presets whose device carries it.
   */
  static final UUID SYNTH = UUID.randomUUID ();

  static class SynthPreset extends DevicePresetBase
  {
    SynthPreset ()
    {
      super (7);
    }

    @Override
    protected UUID getDeviceId ()
    {
      return SYNTH;
    }

    @Override
    protected void buildDevice (final DeviceBuilder builder) throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
      MissingPropertyElementException, PropertyAlreadyExistsException
    {
      // These names are the source ids looked up in the device contents.
      addExpressionsDevice (builder, "VEL", "TIM", "PRS");
      // The test presets have no MIDI_OUT source, so no MIDI modulator is added.
      addMidiDevice (builder, "MIDI_OUT");
      addKeytrackDevice (builder, "KEY", 60);
    }
  }

  /**
   * Builds a source with the given id and a connection list that holds one connection when
   * connected is true and is empty otherwise.
   */
  static SerialObject source (final String id, final boolean connected) throws Exception
  {
    final SerialObject s = new SerialObject (new ClassId (0x2fc));
    s.setString (DeviceObjects.ID, id);
    final ObjectList connections = new ObjectList ();
    if (connected)
      connections.add (new SerialObject (new ClassId (0x2fd)));
    s.add (DeviceObjects.CONNECTIONS, connections);
    return s;
  }

  /**
   * Nests the sources as a children list inside contents inside the device, stores the device in a
   * one-entry list under the root, and leaves out the device id when it is null.
   */
  static SerialObject preset (final UUID deviceId, final SerialObject... sources) throws Exception
  {
    final SerialObject device = new SerialObject (new ClassId (0x40));
    if (deviceId != null)
      device.add (DeviceObjects.DEVICE_ID, new ValueProperty (deviceId));
    final SerialObject contents = new SerialObject (DeviceObjects.CONTENTS);
    final ObjectList children = new ObjectList ();
    children.addAll (List.of (sources));
    contents.add (DeviceObjects.CHILDREN, children);
    device.add (DeviceObjects.DEVICE_CONTENTS, new ValueProperty (contents));
    final SerialObject root = new SerialObject (new ClassId (0x3f));
    final ObjectList devices = new ObjectList ();
    devices.add (device);
    root.add (new PropertyId (0x99), devices);
    return root;
  }

  /**
   * Returns the single device from the root's list.
   */
  static SerialObject device (final SerialObject root)
  {
    return ((ObjectList) root.get (new PropertyId (0x99))).get (0);
  }

  static Object value (final SerialObject o, final PropertyId id)
  {
    return ((ValueProperty) o.get (id)).getValue ();
  }

  static ObjectList children (final SerialObject o)
  {
    return (ObjectList) o.get (DeviceObjects.CHILDREN);
  }

  @Test
  void matchingPresetGainsModulatorsOnTheGridWithItsSourcesMovedAndPathsRemapped () throws Exception
  {
    final SerialObject vel = source ("VEL", true);
    final SerialObject key = source ("KEY", true);
    // VEL and KEY are connected, TIM and PRS are not, and OTHER is not named by the subclass.
    final SerialObject root = preset (SYNTH, vel, source ("TIM", false), source ("PRS", false), key, source ("OTHER", true));
    new SynthPreset ().convert (root);

    final SerialObject device = device (root);
    assertEquals (Boolean.TRUE, value (device, DeviceObjects.HAS_MODULATORS));
    final ObjectList modulators = (ObjectList) device.get (DeviceObjects.MODULATORS);
    // Two modulators, expressions first and key tracking second, because the preset lacks
    // MIDI_OUT.
    assertEquals (2, modulators.size (), "no MIDI device: its source is missing");

    final SerialObject expressions = modulators.get (0);
    assertEquals (UUID.fromString (DevicePresetBase.expressionsDeviceId), value (expressions, DeviceObjects.DEVICE_ID));
    // The modulators stack down the first grid column: expressions at (0, 0) and key tracking at
    // (0, 1), whose path MODULATORS/1 matches its list index.
    assertEquals (0, value (expressions, DeviceObjects.GRID_X));
    assertEquals (0, value (expressions, DeviceObjects.GRID_Y));
    final SerialObject keytrack = modulators.get (1);
    assertEquals ("MODULATORS/1", value (keytrack, DeviceObjects.PATH));
    assertEquals (0, value (keytrack, DeviceObjects.GRID_X));
    assertEquals (1, value (keytrack, DeviceObjects.GRID_Y));

    // The connected VEL object itself moves into the expressions modulator and is renamed
    // VELOCITY; KEY is likewise renamed KEYTRACK.
    final ObjectList moved = children ((SerialObject) value (expressions, DeviceObjects.MODULATOR_CONTENTS));
    assertTrue (moved.contains (vel));
    assertEquals ("VELOCITY", value (vel, DeviceObjects.ID));
    assertEquals ("KEYTRACK", value (key, DeviceObjects.ID));
    // The moved contents also hold a RELATIVE_TIMBRE entry whose value is false.
    assertTrue (moved.stream ().anyMatch (o -> "RELATIVE_TIMBRE".equals (value (o, DeviceObjects.ID)) && Boolean.FALSE.equals (value (o, DeviceObjects.VALUE))));
    // TIM and PRS are gone as well, so only OTHER is left in the device contents.
    final ObjectList left = children ((SerialObject) value (device, DeviceObjects.DEVICE_CONTENTS));
    assertEquals (1, left.size ());
    assertEquals ("OTHER", value (left.get (0), DeviceObjects.ID));

    // Four remap entries pair an old path with a new one, for example CONTENTS/KEY with
    // MODULATORS/1/CONTENTS/KEYTRACK.
    final ObjectList remaps = (ObjectList) device.get (new PropertyId (0x1945));
    assertEquals (4, remaps.size ());
    assertTrue (remaps.stream ().anyMatch (r -> "CONTENTS/KEY".equals (value (r, new PropertyId (0x1943)))
      && "MODULATORS/1/CONTENTS/KEYTRACK".equals (value (r, new PropertyId (0x1944)))));
  }

  @Test
  void otherDevicesPresetAndUnconnectedSourcesStayUnchanged () throws Exception
  {
    // A preset for another device id gets no modulator properties.
    final SerialObject other = preset (UUID.randomUUID (), source ("VEL", true));
    new SynthPreset ().convert (other);
    assertNull (device (other).get (DeviceObjects.MODULATORS));
    assertNull (device (other).get (DeviceObjects.HAS_MODULATORS));

    // With no connected source nothing moves, and both sources stay in the contents.
    final SerialObject idle = preset (SYNTH, source ("VEL", false), source ("KEY", false));
    new SynthPreset ().convert (idle);
    assertNull (device (idle).get (DeviceObjects.MODULATORS));
    assertEquals (2, children ((SerialObject) value (device (idle), DeviceObjects.DEVICE_CONTENTS)).size ());
  }

  @Test
  void deviceWithoutIdIsRejected () throws Exception
  {
    // preset(null) builds a device without an id property, and convert throws
    // MissingPropertyElementException.
    assertThrows (MissingPropertyElementException.class, () -> new SynthPreset ().convert (preset (null)));
  }
}
