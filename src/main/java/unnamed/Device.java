package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

// A device.
// As an item of the devices index it is read from the record that DrarovanDevicesSerializer writes.
public class Device implements DeviceItem
{
    public Device(final DeviceHandle handle, final NativeMemoryBlock block)
    {
        this.handle = handle;
        int offset = 0;
        name = block.getString(offset);
        offset += 4 + block.getInt(offset);
        category = block.getString(offset);
        offset += 4 + block.getInt(offset);
        creator = block.getString(offset);
        offset += 4 + block.getInt(offset);
        final int tagCount = block.getInt(offset);
        offset += 4;
        tags = new LinkedHashSet<>();
        for (int i = 0; i < tagCount; i++)
        {
            tags.add(block.getString(offset));
            offset += 4 + block.getInt(offset);
        }
        id = block.getUUID(offset);
        typeName = DeviceType.LEGACY_NAMES.get(block.getInt(offset + 16));
        kind = DeviceCodes.forCode(block.getByte(offset + 20)).getKind();
        attributes = DeviceCodes.decodeAttributes(block.getInt(offset + 21));
        version = block.getInt(offset + 25);
    }

    public DeviceHandle getHandle()
    {
        return handle;
    }

    public String getName()
    {
        return name;
    }

    public String getCategory()
    {
        return category;
    }

    public String getCreator()
    {
        return creator;
    }

    public Set<String> getTags()
    {
        return tags;
    }

    public UUID getId()
    {
        return id;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public DeviceKind getKind()
    {
        return kind;
    }

    public Set<String> getAttributes()
    {
        return attributes;
    }

    public int getVersion()
    {
        return version;
    }

    private DeviceHandle handle;
    private String name;
    private String category;
    private String creator;
    private Set<String> tags;
    private UUID id;
    private String typeName;
    private DeviceKind kind;
    private Set<String> attributes;
    private int version;
}
