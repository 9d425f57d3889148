/*
 * ArrayList of SerialObject under its own type name; it adds nothing.
 */
package unnamed;

import java.util.ArrayList;

public class ObjectList extends ArrayList<SerialObject>
{
}
