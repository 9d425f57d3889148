/*
 * Interface for anything that can be connected and reports a name.
 */
package unnamed;

public interface Connectable {
   String getName();
}
