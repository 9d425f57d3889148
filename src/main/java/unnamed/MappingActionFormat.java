/*
 * SpecNode subclass whose only member is its shared INSTANCE.
 */
package unnamed;

public class MappingActionFormat extends SpecNode
{
    public static final MappingActionFormat INSTANCE = new MappingActionFormat();
}
