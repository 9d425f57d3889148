/*
 * Accepts metadata entries that match a type name and a device kind, where a null criterion
 * matches anything; a null name with VST3 accepts every VST3 entry.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.DeviceMetadataEntry;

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
