package unnamed;

// The action that a mapping runs.
public class MappingAction extends SchemaElement
{
}
