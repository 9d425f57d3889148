/*
 * Two-method contract for objects that can be disconnected and, separately, reset.
 */
package unnamed;

public interface Disconnectable {
   void disconnect();

   void reset();
}
