package unnamed;

// What owns a mapping.
public class MappingOwner extends SchemaElement
{
}
