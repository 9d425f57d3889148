/*
 * Accumulates values in an in-memory byte array and wraps the result in a native memory block.
 * Ints and UUID halves are written big-endian through a data stream layered on the same byte
 * array, so all writes land in call order.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class RecordWriter
{
    public void write(final int value)
    {
        try
        {
            out.writeInt(value);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void write(final byte value)
    {
        // Goes straight to the byte array; the data stream adds no buffering, so this byte still
        // follows any earlier int.
        bytes.write(value);
    }

    public void write(final UUID value)
    {
        try
        {
            out.writeLong(value.getMostSignificantBits());
            out.writeLong(value.getLeastSignificantBits());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void write(final String value)
    {
        final byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        // The length prefix is the UTF-8 byte count, not the char count: a two-char string where
        // one char takes two bytes gets prefix 3.
        write(utf8.length);
        bytes.write(utf8, 0, utf8.length);
    }

    public NativeMemoryBlock toBlock()
    {
        // Copies the bytes collected so far; later writes do not affect an earlier block.
        return new NativeMemoryBlock(ByteBuffer.wrap(bytes.toByteArray()));
    }

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
}
