/*
 * Converts serialized device presets: convert reads a node's device ID and, only when it equals
 * the subclass's getDeviceId, wraps the node in a DeviceBuilder and hands it to buildDevice.
 * Subclasses then call the add*Device helpers, which all go through insertModulatorDevice. It
 * looks up the node's existing child modules by ID, and when at least one requested child
 * qualifies it creates a new modulator device, moves the matching children into it under new IDs
 * and records old-to-new path pairs. The builder's column and modulatorCount carry the grid
 * position from one call to the next, so each inserted device lands in the next slot.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.ObjectConverter;
import com.drarovan.base.serial.file.ObjectLists;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class DevicePresetBase extends ObjectConverter
{
  /**
   * Identifier of the one device kind this converter handles; each node's stored ID is compared
   * against it.
   */
  protected abstract UUID getDeviceId ();

  /**
   * Returns true only when the given ID equals getDeviceId; a null argument throws, while a null
   * from getDeviceId just gives false.
   */
  protected boolean matchesDeviceId (final UUID deviceId)
  {
    final UUID myDeviceId = getDeviceId ();
    return deviceId.equals (myDeviceId);
  }

  /**
   * Called by convert only for matching nodes, with a builder wrapping that node; implementations
   * can call the add*Device helpers below on it.
   */
  protected abstract void buildDevice (final DeviceBuilder deviceBuilder) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException,
    PropertyAlreadyExistsException;

  /**
   * Final, so every subclass keeps the ID check. DEVICE_ID is fetched as a required property and
   * its value must be a UUID or the cast fails; nodes that do not match are left untouched.
   */
  @Override
  protected final void convert (final SerialObject preset, final SerialObject node) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException,
    PropertyAlreadyExistsException
  {
    final ValueProperty deviceId = (ValueProperty) getProperty (node, DeviceObjects.DEVICE_ID, ValueProperty.class, true);
    if (matchesDeviceId ((UUID) deviceId.getValue ()))
    {
      final DeviceBuilder deviceBuilder = new DeviceBuilder (node);
      buildDevice (deviceBuilder);
    }
  }

  /**
   * Returns the new modulator's contents object, or null when nothing was inserted. modulatorIds
   * decides whether the insert happens at all, while modulatorTypes maps each old child ID to the
   * ID it gets inside the new device; the helpers pass the same IDs in both.
   */
  protected SerialObject insertModulatorDevice (final DeviceBuilder deviceBuilder, final String name, final String deviceId, final boolean insertAsPreFx, final Map<String, String> modulatorTypes, final String... modulatorIds)
    throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException
  {
    final SerialObject desc = deviceBuilder.node;
    final List<String> modulatorIdList = Arrays.asList (modulatorIds);
    final SerialObject modulators = getObject (desc, DeviceObjects.DEVICE_CONTENTS, false);
    final List<SerialObject> modulatorNodes = getObjects (modulators, DeviceObjects.CHILDREN);
    boolean isAvailable = false;
    final Map<String, SerialObject> knownModulators = new HashMap<String, SerialObject> ();
    // Indexes every child that has an ID so the move loop below can find it; with duplicate IDs
    // the later child wins.
    for (final SerialObject modulatorNode : modulatorNodes)
    {
      final String moduleId = getString (modulatorNode, DeviceObjects.ID, (String) null);
      if (moduleId != null)
      {
        knownModulators.put (moduleId, modulatorNode);
        // Only requested entries of class 0x2fc with a non-empty connection list count
        if ((modulatorNode.getClassId ().getId () == 0x2fc) && modulatorIdList.contains (moduleId))
        {
          final List<SerialObject> connectionNodes = getObjects (modulatorNode, DeviceObjects.CONNECTIONS);
          if (!connectionNodes.isEmpty ())
            isAvailable = true;
        }
      }
    }
    // This return comes before the flag, the modulator list and the grid count are touched, so a
    // node without a qualifying child keeps them as they were.
    if (!isAvailable)
      return null;

    // Sets the flag only when it is absent, leaving any existing value in place.
    if (desc.get (DeviceObjects.HAS_MODULATORS) == null)
      desc.setBoolean (DeviceObjects.HAS_MODULATORS, true);
    final ObjectList modulationList = (ObjectList) getProperty (modulators, DeviceObjects.CHILDREN, ObjectList.class, true);
    final ObjectList devices = DeviceObjects.getModulatorList (desc);
    // The index is the list size before the add below, so it is the new device's position: with
    // two modulators already present the path is MODULATORS/2.
    final String moduleRootPath = "MODULATORS/" + devices.size ();
    final SerialObject modulator = DeviceObjects.createModulator (deviceId, name, moduleRootPath, insertAsPreFx);
    // Three slots per column: for column 2 and modulatorCount 4, gridX is 2 + 4/3 = 3 and gridY is
    // 4 % 3 = 1. The range assert holds while modulatorCount is not negative.
    final int gridX = (deviceBuilder.column + deviceBuilder.modulatorCount / 3);
    final int gridY = (deviceBuilder.modulatorCount % 3);
    assert Checks.isTrue (gridY >= 0 && gridY <= 2);
    modulator.setInt (DeviceObjects.GRID_X, gridX);
    modulator.setInt (DeviceObjects.GRID_Y, gridY);
    modulator.setBoolean (DeviceObjects.ENABLED, true);
    final SerialObject moduleContents = getObject (modulator, DeviceObjects.MODULATOR_CONTENTS, false);
    // Iterates in HashMap order. Each child found by its old ID is detached from the node's
    // children list, has its old ID removed and the new one set, and is added to the modulator's
    // contents; keys with no matching child are skipped.
    for (final Map.Entry<String, String> entry : modulatorTypes.entrySet ())
    {
      final SerialObject contentModule = knownModulators.get (entry.getKey ());
      if (contentModule != null)
      {
        modulationList.remove (contentModule);
        contentModule.remove (DeviceObjects.ID);
        contentModule.setString (DeviceObjects.ID, entry.getValue ());
        DeviceObjects.addToContents (moduleContents, contentModule);
      }
    }
    devices.add (modulator);
    // Incremented only after a successful insert, so the next call takes the next grid slot.
    ++deviceBuilder.modulatorCount;

    // Internal page paths
    final ObjectList params = ObjectLists.getList (desc, new PropertyId (0x1945), true);
    final String myPagesRoot = "CONTENTS/";
    final String paramsRoot = moduleRootPath + "/" + myPagesRoot;
    // Adds one pair for every modulatorTypes entry, even keys that matched no child: 0x1943 gets
    // the old relative path and 0x1944 the new full one, e.g. old ID X renamed VELOCITY at index 2
    // gives CONTENTS/X and MODULATORS/2/CONTENTS/VELOCITY.
    for (final Map.Entry<String, String> entry : modulatorTypes.entrySet ())
    {
      final SerialObject param = new SerialObject (new ClassId (0x701));
      final String targetFqid = myPagesRoot + entry.getKey ();
      final String fullFqid = paramsRoot + entry.getValue ();
      param.setString (new PropertyId (0x1943), targetFqid);
      param.setString (new PropertyId (0x1944), fullFqid);
      params.add (param);
    }
    return moduleContents;
  }

  /**
   * Inserts a pre-FX device whose children are renamed VELOCITY, TIMBRE and PRESSURE; if two given
   * IDs are equal, the later put overwrites the earlier mapping. RELATIVE_TIMBRE is set false only
   * when the insert succeeded.
   */
  protected void addExpressionsDevice (final DeviceBuilder deviceBuilder, final String velocityId, final String timbreId, final String pressureId)
    throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException
  {
    final Map<String, String> modulatorData = new HashMap<String, String> ();
    modulatorData.put (velocityId, "VELOCITY");
    modulatorData.put (timbreId, "TIMBRE");
    modulatorData.put (pressureId, "PRESSURE");
    final SerialObject contentsNode = insertModulatorDevice (deviceBuilder, "Expressions", expressionsDeviceId, true, modulatorData, velocityId, timbreId, pressureId);
    if (contentsNode != null)
      DeviceObjects.setBooleanParameter (contentsNode, "RELATIVE_TIMBRE", false);
  }

  /**
   * Unlike the other helpers, this one inserts with insertAsPreFx false; on success it sets
   * CHANNEL 1, MESSAGE enum index 0 and CC 1.
   */
  protected void addMidiDevice (final DeviceBuilder deviceBuilder, final String midiOutputId) throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
    MissingPropertyElementException, PropertyAlreadyExistsException
  {
    final Map<String, String> modulatorData = new HashMap<String, String> ();
    modulatorData.put (midiOutputId, "OUT");
    final SerialObject contentsNode = insertModulatorDevice (deviceBuilder, "MIDI", midiDeviceId, false, modulatorData, midiOutputId);
    if (contentsNode != null)
    {
      DeviceObjects.setIntParameter (contentsNode, "CHANNEL", 1);
      DeviceObjects.setEnumParameter (contentsNode, "MESSAGE", 0);
      DeviceObjects.setIntParameter (contentsNode, "CC", 1);
    }
  }

  /**
   * The caller's rootKey is stored as a number parameter beside a fixed SPREAD of 12.0, with
   * relative mode on.
   */
  protected void addKeytrackDevice (final DeviceBuilder deviceBuilder, final String keytrackOutputId, final int rootKey) throws BadObjectReferenceException,
    IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException
  {
    final Map<String, String> modulatorData = new HashMap<String, String> ();
    modulatorData.put (keytrackOutputId, "KEYTRACK");
    final SerialObject contentsNode = insertModulatorDevice (deviceBuilder, "Keytrack", keytrackDeviceId, true, modulatorData, keytrackOutputId);
    if (contentsNode != null)
    {
      DeviceObjects.setBooleanParameter (contentsNode, "RELATIVE_MODE", true);
      DeviceObjects.setNumberParameter (contentsNode, "ROOT_KEY", rootKey);
      DeviceObjects.setNumberParameter (contentsNode, "SPREAD", 12.0);
    }
  }

  /**
   * The five STACK IDs map to themselves, so moved children keep their IDs; the insert still needs
   * at least one of them to be a qualifying child. On success the distribution enum is set to
   * index 1 and every stack map to 0.0.
   */
  protected void addVoiceStackDevice (final DeviceBuilder deviceBuilder) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException,
    PropertyAlreadyExistsException
  {
    final Map<String, String> modulatorData = new HashMap<String, String> ();
    final String stack1OutputId = "STACK_1";
    final String stack2OutputId = "STACK_2";
    final String stack3OutputId = "STACK_3";
    final String stack4OutputId = "STACK_4";
    final String stack5OutputId = "STACK_5";
    modulatorData.put (stack1OutputId, "STACK_1");
    modulatorData.put (stack2OutputId, "STACK_2");
    modulatorData.put (stack3OutputId, "STACK_3");
    modulatorData.put (stack4OutputId, "STACK_4");
    modulatorData.put (stack5OutputId, "STACK_5");
    final SerialObject contentsNode = insertModulatorDevice (deviceBuilder, "Voice Stack", voiceStackDeviceId, true, modulatorData, stack1OutputId, stack2OutputId, stack3OutputId,
        stack4OutputId, stack5OutputId);
    if (contentsNode != null)
    {
      DeviceObjects.setEnumParameter (contentsNode, "DISTRIBUTION_TYPE", 1);
      DeviceObjects.setNumberParameter (contentsNode, "VOICE_STACK_MAP_1", 0.0);
      DeviceObjects.setNumberParameter (contentsNode, "VOICE_STACK_MAP_2", 0.0);
      DeviceObjects.setNumberParameter (contentsNode, "VOICE_STACK_MAP_3", 0.0);
      DeviceObjects.setNumberParameter (contentsNode, "VOICE_STACK_MAP_4", 0.0);
      DeviceObjects.setNumberParameter (contentsNode, "VOICE_STACK_MAP_5", 0.0);
    }
  }

  /**
   * Registers with the base converter the single class it reads, id 0x40 with its name, together
   * with contentId.
   */
  protected DevicePresetBase (final long contentId)
  {
    super (contentId, new ClassId[] { new ClassId (0x40, "float_core.native_device_preset") });
  }

  /**
   * Public, mutable device identifiers; the add*Device helpers pass the matching one to
   * createModulator as the new device's ID.
   */
  public static String modulatorDeviceId = "39f4b136-2946-4ac5-b34c-e5fde1e58fd8";
  public static String lfoDeviceId = "fad02a39-b88e-48da-9c54-8413ae396264";
  public static String envelopeDeviceId = "aaf4f8c0-0847-4331-9cb2-cdd764c86602";
  public static String expressionsDeviceId = "dcacb71b-0f1a-4493-8916-bd460eee71d5";
  public static String keytrackDeviceId = "2faa9947-7144-47c4-bc76-1a151fb09e34";
  public static String midiDeviceId = "6cbedeb6-83aa-4c19-97ae-ba7c37741cae";
  public static String voiceStackDeviceId = "dec36189-3a0c-4056-85a3-1a0a268debe4";
}
