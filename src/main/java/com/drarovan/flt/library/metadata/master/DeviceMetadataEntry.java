/*
 * Entry extending MetadataEntry with a device descriptor, a type name, a kind and an attribute
 * set, all fixed at construction.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.DeviceDescriptor;

import java.util.Set;

import unnamed.DeviceKind;

public class DeviceMetadataEntry extends MetadataEntry
{
    public DeviceMetadataEntry(final String name, final String category, final String creator, final Set<String> tags, final DeviceDescriptor device,
            final String typeName, final DeviceKind kind, final Set<String> attributes)
    {
        super(name, category, creator, tags);
        // Device, type name and kind are stored as given, null included.
        this.device = device;
        this.typeName = typeName;
        this.kind = kind;
        // Set.copyOf takes an unmodifiable snapshot, so later edits to the caller's set are not
        // seen; a null set or null element throws NullPointerException.
        this.attributes = Set.copyOf(attributes);
    }

    public DeviceDescriptor getDevice()
    {
        return device;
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

    private final DeviceDescriptor device;
    private final String typeName;
    private final DeviceKind kind;
    private final Set<String> attributes;
}
