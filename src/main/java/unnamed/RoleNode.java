package unnamed;

// The role a model object plays in its owner.
public interface RoleNode
{
}
