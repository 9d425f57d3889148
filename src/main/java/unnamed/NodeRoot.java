/*
 * Subinterface of ResolveRoot that adds no members.
 */
package unnamed;

public interface NodeRoot extends ResolveRoot {
}
