/*
 * Declares no methods, so it serves only as a type for signal descriptors.
 */
package unnamed;

public interface SignalDescriptor
{
}
