/*
 * Two storage modes, STRONG and SHARED, which callers choose between.
 */
package unnamed;

public enum StorageMode
{
    STRONG,
    SHARED
}
