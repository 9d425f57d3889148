/*
 * Reads typed values at absolute offsets in a ByteBuffer without moving its position, so the calls
 * can come in any order. Integers follow the buffer's byte order, and a UUID is read as two
 * consecutive longs. A string is stored as a four-byte length followed by that many UTF-8 bytes.
 */
package com.drarovan.base.platform;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class NativeMemoryBlock
{
    public NativeMemoryBlock(final ByteBuffer buffer)
    {
        this.buffer = buffer;
    }

    public int size()
    {
        return buffer.limit();
    }

    public byte getByte(final int offset)
    {
        return buffer.get(offset);
    }

    public int getInt(final int offset)
    {
        return buffer.getInt(offset);
    }

    public UUID getUUID(final int offset)
    {
        return new UUID(buffer.getLong(offset), buffer.getLong(offset + 8));
    }

    public String getString(final int offset)
    {
        final byte[] bytes = new byte[buffer.getInt(offset)];
        buffer.get(offset + 4, bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private final ByteBuffer buffer;
}
