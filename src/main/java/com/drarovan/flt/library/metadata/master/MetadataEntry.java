/*
 * Immutable record of a name, category, creator and tag set, extended by DeviceMetadataEntry.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.Set;

public class MetadataEntry
{
    public MetadataEntry(final String name, final String category, final String creator, final Set<String> tags)
    {
        this.name = name;
        this.category = category;
        this.creator = creator;
        // Tags are copied into an unmodifiable set, so a null set or null tag throws
        // NullPointerException; the three strings are kept as given, null included.
        this.tags = Set.copyOf(tags);
    }

    public String getName()
    {
        return name;
    }

    public String getCategory()
    {
        return category;
    }

    public String getCreator()
    {
        return creator;
    }

    public Set<String> getTags()
    {
        return tags;
    }

    private final String name;
    private final String category;
    private final String creator;
    private final Set<String> tags;
}
