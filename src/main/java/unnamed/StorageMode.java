package unnamed;

// How a property holds the object it refers to.
public enum StorageMode
{
    STRONG,
    SHARED
}
