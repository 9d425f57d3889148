/*
 * Interface for targets that report the input source feeding them.
 */
package unnamed;

public interface DestinationTarget {
   InputSource getInput();
}
