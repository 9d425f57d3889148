/*
 * Immutable description of a device: id, name, version number and earlier names. List.copyOf
 * copies the old names, so later changes to the caller's list don't show through; a null list or
 * null entry throws NullPointerException.
 */
package com.drarovan.flt.device;

import java.util.List;
import java.util.UUID;

public final class DeviceDescriptor
{
    public DeviceDescriptor(final UUID id, final String name, final int version, final List<String> oldNames)
    {
        this.id = id;
        this.name = name;
        this.version = version;
        this.oldNames = List.copyOf(oldNames);
    }

    public UUID getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public int getVersion()
    {
        return version;
    }

    public List<String> getOldNames()
    {
        return oldNames;
    }

    private final UUID id;
    private final String name;
    private final int version;
    private final List<String> oldNames;
}
