package unnamed;

// A model object that provides the values a view shows.
public interface ProviderNode
{
}
