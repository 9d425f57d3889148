/*
 * Marker type with no members.
 */
package unnamed;

interface LlvmTerminator
{
}
