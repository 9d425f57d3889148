/*
 * Predicate that decides whether a given object passes the filter.
 */
package unnamed;

public interface ObjectFilter {
   boolean accepts(Object node);
}
