/*
 * Static helpers that build device data as SerialObject trees: a modulator object carrying an id,
 * name, path, pre-fx flag and a nested contents object, and typed parameter objects added to a
 * contents object's children list. All four set*Parameter methods funnel into addParameter, which
 * builds the parameter object and hands it to addToContents. The ClassId and PropertyId constants
 * at the end are the type tags and keys these objects are built from.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.ObjectLists;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

import java.util.UUID;

public final class DeviceObjects
{
  /**
   * Private constructor; the class only offers static members.
   */
  private DeviceObjects ()
  {
  }

  /**
   * Fetches the device's MODULATORS list through ObjectLists.getList; a missing or wrongly typed
   * element surfaces as one of the declared serial-file exceptions.
   */
  public static ObjectList getModulatorList (final SerialObject device) throws IncorrectPropertyElementTypeException, MissingPropertyElementException,
    PropertyAlreadyExistsException
  {
    return ObjectLists.getList (device, MODULATORS, true);
  }

  /**
   * deviceId must be a UUID string: UUID.fromString throws IllegalArgumentException for malformed
   * text, before any property is set. insertAsPreFx is stored as the PRE_FX boolean.
   */
  public static SerialObject createModulator (final String deviceId, final String name, final String path, final boolean insertAsPreFx)
    throws PropertyAlreadyExistsException
  {
    final SerialObject modulator = new SerialObject (MODULATOR);
    modulator.add (DEVICE_ID, new ValueProperty (UUID.fromString (deviceId)));
    modulator.setString (NAME, name);
    modulator.setString (PATH, path);
    modulator.setBoolean (PRE_FX, insertAsPreFx);
    // The nested contents object gets an empty CHILDREN list up front, so addToContents finds a
    // list to append this modulator's parameters to.
    final SerialObject contents = new SerialObject (CONTENTS);
    contents.add (CHILDREN, new ObjectList ());
    // The contents object goes under MODULATOR_CONTENTS, wrapped in a ValueProperty just like the
    // device id.
    modulator.add (MODULATOR_CONTENTS, new ValueProperty (contents));
    return modulator;
  }

  /**
   * Appends node to the CHILDREN list of contents, the list that createModulator prepares.
   */
  public static void addToContents (final SerialObject contents, final SerialObject node) throws IncorrectPropertyElementTypeException, MissingPropertyElementException,
    PropertyAlreadyExistsException
  {
    ObjectLists.getList (contents, CHILDREN, true).add (node);
  }

  public static void setBooleanParameter (final SerialObject contents, final String id, final boolean value) throws IncorrectPropertyElementTypeException,
    MissingPropertyElementException, PropertyAlreadyExistsException
  {
    addParameter (contents, BOOLEAN_PARAMETER, id, value);
  }

  public static void setIntParameter (final SerialObject contents, final String id, final int value) throws IncorrectPropertyElementTypeException,
    MissingPropertyElementException, PropertyAlreadyExistsException
  {
    addParameter (contents, INT_PARAMETER, id, value);
  }

  /**
   * Stored the same way as an int parameter but tagged ENUM_PARAMETER, so the ordinal is kept as a
   * plain Integer value.
   */
  public static void setEnumParameter (final SerialObject contents, final String id, final int ordinal) throws IncorrectPropertyElementTypeException,
    MissingPropertyElementException, PropertyAlreadyExistsException
  {
    addParameter (contents, ENUM_PARAMETER, id, ordinal);
  }

  public static void setNumberParameter (final SerialObject contents, final String id, final double value) throws IncorrectPropertyElementTypeException,
    MissingPropertyElementException, PropertyAlreadyExistsException
  {
    addParameter (contents, NUMBER_PARAMETER, id, value);
  }

  /**
   * Builds a new parameter object of the given type with ID and VALUE and appends it; there is no
   * search for an existing parameter with the same id, so setting one id twice adds two objects.
   * Primitives arrive here boxed: setNumberParameter(c, "gain", 0.5) stores a Double of 0.5.
   */
  private static void addParameter (final SerialObject contents, final ClassId type, final String id, final Object value) throws IncorrectPropertyElementTypeException,
    MissingPropertyElementException, PropertyAlreadyExistsException
  {
    final SerialObject parameter = new SerialObject (type);
    parameter.setString (ID, id);
    parameter.add (VALUE, new ValueProperty (value));
    addToContents (contents, parameter);
  }

  /**
   * Each class tag pairs a numeric id with a type name; addParameter uses the four parameter tags
   * to mark which kind of value a parameter object holds.
   */
  public static final ClassId MODULATOR = new ClassId (0x6a0, "float_core.modulator_device");
  public static final ClassId CONTENTS = new ClassId (0x6a1, "float_core.device_contents");
  public static final ClassId BOOLEAN_PARAMETER = new ClassId (0x6a2, "float_core.boolean_parameter");
  public static final ClassId INT_PARAMETER = new ClassId (0x6a3, "float_core.int_parameter");
  public static final ClassId ENUM_PARAMETER = new ClassId (0x6a4, "float_core.enum_parameter");
  public static final ClassId NUMBER_PARAMETER = new ClassId (0x6a5, "float_core.number_parameter");

  /**
   * Property keys used inside the serialized objects; each constant has its own distinct number.
   */
  public static final PropertyId DEVICE_ID = new PropertyId (0x1900);
  public static final PropertyId DEVICE_CONTENTS = new PropertyId (0x1901);
  public static final PropertyId CHILDREN = new PropertyId (0x1902);
  public static final PropertyId ID = new PropertyId (0x1903);
  public static final PropertyId CONNECTIONS = new PropertyId (0x1904);
  public static final PropertyId HAS_MODULATORS = new PropertyId (0x1905);
  public static final PropertyId MODULATORS = new PropertyId (0x1906);
  public static final PropertyId NAME = new PropertyId (0x1907);
  public static final PropertyId PATH = new PropertyId (0x1908);
  public static final PropertyId PRE_FX = new PropertyId (0x1909);
  public static final PropertyId MODULATOR_CONTENTS = new PropertyId (0x190a);
  public static final PropertyId GRID_X = new PropertyId (0x190b);
  public static final PropertyId GRID_Y = new PropertyId (0x190c);
  public static final PropertyId ENABLED = new PropertyId (0x190d);
  public static final PropertyId VALUE = new PropertyId (0x190e);
}
