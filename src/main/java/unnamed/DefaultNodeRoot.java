/*
 * Node root implementation with no members of its own.
 */
package unnamed;

public class DefaultNodeRoot implements NodeRoot {
}
