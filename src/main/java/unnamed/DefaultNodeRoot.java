package unnamed;

// The root of the trees of document nodes that name no other.
public class DefaultNodeRoot implements NodeRoot {
}
