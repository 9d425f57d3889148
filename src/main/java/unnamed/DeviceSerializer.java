/*
 * Abstract base for per-device-kind serializers: subclasses decide which entries they handle and
 * match, read old names and build items from stored memory blocks. After construction, init must
 * be called to fill the column list and the legacy serializer list; the getters hand out read-only
 * views of those lists. write turns a metadata entry into a memory block by running writeEntry
 * against a fresh RecordWriter.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.MetadataEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class DeviceSerializer
{
    protected DeviceSerializer(final String name, final FourCharCode code, final int version, final DeviceType type)
    {
        this.name = name;
        this.code = code;
        this.version = version;
        this.type = type;
    }

    /**
     * The constructor does not call this; without it both lists stay empty, and each further call
     * runs both hooks again on the same lists.
     */
    protected void init()
    {
        addSerializers(columns);
        addLegacySerializers(legacySerializers);
    }

    /**
     * Hook that receives the live column list; the default adds nothing.
     */
    protected void addSerializers(final Collection collection)
    {
    }

    protected abstract void addLegacySerializers(Collection collection);

    /**
     * Unmodifiable views over the internal lists, so entries added later still show through them.
     */
    public List<DeviceColumn> getColumns()
    {
        return Collections.unmodifiableList(columns);
    }

    public List getLegacySerializers()
    {
        return Collections.unmodifiableList(legacySerializers);
    }

    public abstract boolean handles(Object o);

    /**
     * Each call uses a new RecordWriter, so blocks from separate calls share no state.
     */
    public NativeMemoryBlock write(final Object entry)
    {
        final RecordWriter writer = new RecordWriter();
        writeEntry(entry, writer);
        return writer.toBlock();
    }

    /**
     * Casts to MetadataEntry, so any other type throws ClassCastException. Tags are written as a
     * count followed by each tag, so a reader knows how many strings follow: tags {a, b} write 2,
     * "a", "b".
     */
    protected void writeEntry(final Object o, final RecordWriter writer)
    {
        final MetadataEntry entry = (MetadataEntry) o;
        writer.write(entry.getName());
        writer.write(entry.getCategory());
        writer.write(entry.getCreator());
        writer.write(entry.getTags().size());
        for (final String tag : entry.getTags())
            writer.write(tag);
    }

    /**
     * handles runs first and short-circuits, so matches only ever sees entries this serializer
     * handles.
     */
    public boolean accepts(final MetadataEntry entry, final DeviceFilter filter)
    {
        return handles(entry) && matches(entry, filter);
    }

    protected abstract boolean matches(MetadataEntry e, DeviceFilter filter);

    public String[] getOldNames(final LibraryFile file, final Object entry)
    {
        return readOldNames(file, entry);
    }

    protected abstract String[] readOldNames(LibraryFile file, Object o);

    public abstract DeviceItem createDeviceItem(Handle handle, NativeMemoryBlock block);

    public abstract MetadataItem createMetadataItem(Handle handle, NativeMemoryBlock block);

    public abstract LibraryItem createLibraryItem(Handle handle, NativeMemoryBlock block);

    private final String name;
    private final FourCharCode code;
    private final int version;
    private final DeviceType type;
    private final List<DeviceColumn> columns = new ArrayList<>();
    private final List legacySerializers = new ArrayList();
}
