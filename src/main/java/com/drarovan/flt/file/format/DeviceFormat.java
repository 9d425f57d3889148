/*
 * Holds an int that packs four character codes with the first in the top byte, and turns a
 * device's old names into a String array.
 */
package com.drarovan.flt.file.format;

import com.drarovan.flt.device.DeviceDescriptor;

public final class DeviceFormat
{
    public static final int MAGIC = ('b' << 24) | ('w' << 16) | ('d' << 8) | 'f';

    private DeviceFormat()
    {
    }

    public static String[] getOldNames(final DeviceDescriptor device)
    {
        return device.getOldNames().toArray(new String[0]);
    }
}
