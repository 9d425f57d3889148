/*
 * Registers and writes device metadata records for a library, as a single shared serializer
 * instance. The constructor hands the base serializer a name, a four-character code, the number 14
 * and the current device type, then calls init. addSerializers appends five device columns after
 * the base ones, and the legacy serializer is registered separately to read older files.
 * writeEntry adds device-specific fields after the base fields, and every item factory method
 * produces a Device from a handle and a native memory block.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.device.DeviceDescriptor;
import com.drarovan.flt.file.format.DeviceFormat;
import com.drarovan.flt.library.metadata.master.DeviceMetadataEntry;
import com.drarovan.flt.library.metadata.master.MetadataEntry;

import java.io.IOException;
import java.util.Collection;

public final class DrarovanDevicesSerializer extends DeviceSerializer
{
    private static final DrarovanDevicesSerializer INSTANCE = new DrarovanDevicesSerializer();

    public static DrarovanDevicesSerializer getInstance()
    {
        return INSTANCE;
    }

    private DrarovanDevicesSerializer()
    {
        super("drarovan-devices", FourCharCode.of('b', 'w', 'd', 'v'), 14, DeviceType.CURRENT);

        init();
    }


    @Override
    protected void addSerializers(Collection collection)
    {
        super.addSerializers(collection);

        // The columns are appended after those registered by the base class, in this order.
        collection.add(DeviceIdColumn.getInstance());
        collection.add(DeviceTypeColumn.getInstance());
        collection.add(DeviceCategoryColumn.getInstance());
        collection.add(DeviceCreatorColumn.getInstance());
        collection.add(DeviceTagsColumn.getInstance());
    }

    @Override
    protected void addLegacySerializers(Collection collection)
    {
        collection.add(LegacyDeviceSerializer.getInstance());
    }

    public Device createDevice(Handle handle, NativeMemoryBlock block)
    {
        // The cast means the handle must be a DeviceHandle, or this throws ClassCastException; all
        // three item factory overrides come through here.
        return new Device((DeviceHandle)handle, block);
    }

    @Override
    public boolean handles(Object o)
    {
        // Only device metadata entries are taken; every other object, null included, is refused.
        if (!(o instanceof DeviceMetadataEntry))
        {
            return false;
        }
        return true;
    }

    @Override
    protected String[] readOldNames(LibraryFile file, Object o)
    {
        try
        {
            // Old names come from the file's legacy device data, read with the legacy serializer;
            // the object argument is not used.
            final DeviceDescriptor device =
                    LegacyDeviceSerializer.getInstance().read(file);
            return DeviceFormat.getOldNames(device);
        }
        catch (SerializationException e)
        {
            LibraryDebug.LOG.error("Error trying to read metadata for old names of device for " + file, e);
        }
        catch (IOException e)
        {
            LibraryDebug.LOG.error("Error trying to read metadata for old names of device for " + file, e);
        }
        // Reached only after a serialization or I/O failure has been logged, so callers must
        // accept null as "no old names".
        return null;
    }

    @Override
    protected void writeEntry(Object o, RecordWriter writer)
    {
        super.writeEntry(o, writer);
        final DeviceMetadataEntry entry = (DeviceMetadataEntry)o;
        final String typeName = entry.getTypeName();
        // The type is written as its position in the legacy name list, not as a string. A name
        // missing from that list gives -1, which only the assertion catches.
        final int typeIndex = DeviceType.LEGACY_NAMES.indexOf(typeName);
        assert LibraryDebug.check((typeIndex != -1));
        final DeviceKind kind = entry.getKind();
        final int attributes = DeviceCodes.encodeAttributes(entry.getAttributes());
        final DeviceDescriptor device = entry.getDevice();
        // Fields follow the base entry in a fixed order: id, type index, kind code narrowed to one
        // byte, encoded attributes, then version.
        writer.write(device.getId());
        writer.write(typeIndex);
        writer.write((byte)DeviceCodes.forKind(kind).getCode());
        writer.write(attributes);
        writer.write(device.getVersion());
    }

    @Override
    protected boolean matches(MetadataEntry e, DeviceFilter filter)
    {
        return filter.accepts((DeviceMetadataEntry)e);
    }

    @Override
    public DeviceItem createDeviceItem(Handle handle, NativeMemoryBlock block)
    {
        return createDevice(handle, block);
    }

    @Override
    public MetadataItem createMetadataItem(Handle handle, NativeMemoryBlock block)
    {
        return createDevice(handle, block);
    }

    @Override
    public LibraryItem createLibraryItem(Handle handle, NativeMemoryBlock block)
    {
        return createDevice(handle, block);
    }
}
