/*
 * Describes one property by its name, numeric id, owner, value type, storage mode, key, save flag
 * and version, plus a free-form option map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PropertyDescriptor
{
    public PropertyDescriptor(String name, int id, SpecNode owner, SpecNode valueType, StorageMode storageMode, String key, boolean saved, int version)
    {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.valueType = valueType;
        this.storageMode = storageMode;
        this.key = key;
        this.saved = saved;
        this.version = version;
    }

    protected PropertyDescriptor(String name, int id, SpecNode owner, int version)
    {
        // Short form with no value type and no storage mode, where the key equals the name and the
        // property is saved.
        this(name, id, owner, null, null, name, true, version);
    }

    public String getName()
    {
        return name;
    }

    public int getId()
    {
        return id;
    }

    /**
     * Uid and id are the same number here.
     */
    public int getUid()
    {
        return id;
    }

    public StorageMode getStorageMode()
    {
        return storageMode;
    }

    public void setAttribute(String attribute, Object value)
    {
        // Attributes and options share one map, so an attribute and an option with the same name
        // overwrite each other, and the later put wins.
        setOption(attribute, value);
    }

    public void setOption(String option, Object value)
    {
        options.put(option, value);
    }

    private final String name;
    private final int id;
    private final SpecNode owner;
    private final SpecNode valueType;
    private final StorageMode storageMode;
    private final String key;
    private final boolean saved;
    private final int version;
    private final Map<String, Object> options = new HashMap<>();
}
