/*
 * Subinterface of LibraryItem that declares no members of its own.
 */
package unnamed;

public interface MetadataItem extends LibraryItem
{
}
