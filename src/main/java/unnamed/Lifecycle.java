package unnamed;

// What is built, used and disposed of.
public interface Lifecycle
{
}
