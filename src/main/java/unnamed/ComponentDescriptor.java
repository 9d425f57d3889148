/*
 * Marker interface extending TypeDescriptorOwner, with no members of its own.
 */
package unnamed;

public interface ComponentDescriptor extends TypeDescriptorOwner
{
}
