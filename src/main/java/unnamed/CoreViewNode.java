package unnamed;

// A model object that a view can be created over.
public abstract class CoreViewNode extends BindingNode implements ProviderNode
{
}
