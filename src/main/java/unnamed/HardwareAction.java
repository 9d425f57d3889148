/*
 * Schema element type for hardware actions, adding no members.
 */
package unnamed;

public class HardwareAction extends SchemaElement
{
}
