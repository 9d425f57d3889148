/*
 * Accepts a new value of any type through setValue.
 */
package unnamed;

public interface IOutputSelector {
   void setValue(Object value);
}
