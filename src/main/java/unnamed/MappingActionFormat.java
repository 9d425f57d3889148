package unnamed;

// Describes the mapping action that a mapping refers to.
public class MappingActionFormat extends SpecNode
{
    public static final MappingActionFormat INSTANCE = new MappingActionFormat();
}
