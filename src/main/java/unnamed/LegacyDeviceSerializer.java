/*
 * Reads a device descriptor from a binary file in a fixed field order through one shared instance.
 * The file is opened, checked against the format's magic int, read field by field and then closed,
 * and the fields are passed straight into the descriptor.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.device.DeviceDescriptor;
import com.drarovan.flt.file.format.DeviceFormat;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LegacyDeviceSerializer
{
    private static final LegacyDeviceSerializer INSTANCE = new LegacyDeviceSerializer();

    public static LegacyDeviceSerializer getInstance()
    {
        return INSTANCE;
    }

    private LegacyDeviceSerializer()
    {
    }

    /**
     * Layout: magic int, two longs for the id, UTF name, int version, int count, then that many
     * UTF strings. A file ending early raises EOFException, which is an IOException.
     */
    public DeviceDescriptor read(final LibraryFile file) throws SerializationException, IOException
    {
        // try-with-resources closes the file on both success and failure.
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(file.getPath()))))
        {
            if (in.readInt() != DeviceFormat.MAGIC)
                throw new SerializationException("Not a device file: " + file);
            // The first long is the most significant half of the UUID and the second the least.
            final UUID id = new UUID(in.readLong(), in.readLong());
            // readUTF expects a 2-byte length followed by modified UTF-8.
            final String name = in.readUTF();
            final int version = in.readInt();
            final int count = in.readInt();
            final List<String> oldNames = new ArrayList<>();
            // A count of zero or less reads nothing and gives an empty list.
            for (int i = 0; i < count; i++)
                oldNames.add(in.readUTF());
            return new DeviceDescriptor(id, name, version, oldNames);
        }
    }
}
