package unnamed;

import com.drarovan.flt.library.metadata.master.DeviceMetadataEntry;

// Selects devices of the index by type name and kind; a null criterion accepts any.
public class DeviceFilter
{
    public DeviceFilter(final String typeName, final DeviceKind kind)
    {
        this.typeName = typeName;
        this.kind = kind;
    }

    public boolean accepts(final DeviceMetadataEntry entry)
    {
        return (typeName == null || typeName.equals(entry.getTypeName())) && (kind == null || kind == entry.getKind());
    }

    private final String typeName;
    private final DeviceKind kind;
}
