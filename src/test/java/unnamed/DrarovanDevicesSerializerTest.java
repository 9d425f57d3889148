/*
 * Tests DrarovanDevicesSerializer, a shared instance that turns device metadata entries into
 * library items. A written entry is read back as a Device bound to its handle, with its values
 * exposed through the serializer's columns. The tests also check that filters match on type name
 * and device kind, and that old device names are read from a legacy binary device file.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.device.DeviceDescriptor;
import com.drarovan.flt.file.format.DeviceFormat;
import com.drarovan.flt.library.metadata.master.DeviceMetadataEntry;
import com.drarovan.flt.library.metadata.master.MetadataEntry;

import java.io.DataOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DrarovanDevicesSerializerTest
{
    static final DrarovanDevicesSerializer SERIALIZER = DrarovanDevicesSerializer.getInstance();
    static final UUID ID = UUID.randomUUID();

    static DeviceMetadataEntry entry()
    {
        // The descriptor carries the id and version 3 that the device reads back; the trailing
        // type name, kind and attribute set are read back as well.
        return new DeviceMetadataEntry("Poly", "Synth", "drarovan", Set.of("warm"), new DeviceDescriptor(ID, "Poly", 3, List.of()),
                "instrument", DeviceKind.VST3, Set.of("has_note_input", "has_audio_output"));
    }

    @Test
    void writtenEntryReadsBackAsDeviceItem(@TempDir final Path dir)
    {
        final DeviceHandle handle = new DeviceHandle(new LibraryFile(dir.resolve("poly.bwdevice")));
        final Device device = (Device) SERIALIZER.createLibraryItem(handle, SERIALIZER.write(entry()));
        assertSame(handle, device.getHandle());
        assertEquals(ID, device.getId());
        assertEquals("instrument", device.getTypeName());
        assertEquals(3, device.getVersion());
        assertEquals(DeviceKind.VST3, device.getKind());
        assertEquals(Set.of("has_note_input", "has_audio_output"), device.getAttributes());
        // The columns read, in order, the id, the type name, and then the second, third and fourth
        // constructor values of the entry.
        assertEquals(List.of(ID, "instrument", "Synth", "drarovan", Set.of("warm")),
                SERIALIZER.getColumns().stream().map(c -> c.getValue(device)).toList());
    }

    @Test
    void filterMatchesDeviceEntriesOnly()
    {
        // When given, both the type name and the kind must match; a plain MetadataEntry never
        // matches, even a filter with both fields null.
        assertTrue(SERIALIZER.accepts(entry(), new DeviceFilter("instrument", DeviceKind.VST3)));
        assertFalse(SERIALIZER.accepts(entry(), new DeviceFilter("audio_effect", null)));
        assertFalse(SERIALIZER.accepts(entry(), new DeviceFilter(null, DeviceKind.NATIVE)));
        assertFalse(SERIALIZER.accepts(new MetadataEntry("clip", "", "", Set.of()), new DeviceFilter(null, null)));
    }

    @Test
    void oldNamesComeFromTheLegacyDeviceFile(@TempDir final Path dir) throws Exception
    {
        final Path file = dir.resolve("old.bwdevice");
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file)))
        {
            // Legacy layout: the magic int, the id as two longs, the name, the version, a count
            // (here 2), and then the old names.
            out.writeInt(DeviceFormat.MAGIC);
            out.writeLong(ID.getMostSignificantBits());
            out.writeLong(ID.getLeastSignificantBits());
            out.writeUTF("Poly");
            out.writeInt(3);
            out.writeInt(2);
            out.writeUTF("PolySynth");
            out.writeUTF("Poly Synth");
        }
        assertArrayEquals(new String[] { "PolySynth", "Poly Synth" }, SERIALIZER.getOldNames(new LibraryFile(file), entry()));

        // Bytes that are not a device file give null, and so does a missing file.
        Files.write(file, new byte[] { 1, 2, 3, 4 });
        assertNull(SERIALIZER.getOldNames(new LibraryFile(file), entry()), "not a device file");
        assertNull(SERIALIZER.getOldNames(new LibraryFile(dir.resolve("missing")), entry()));
    }
}
