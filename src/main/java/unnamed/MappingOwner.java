/*
 * SchemaElement subclass that adds no state or behavior of its own.
 */
package unnamed;

public class MappingOwner extends SchemaElement
{
}
