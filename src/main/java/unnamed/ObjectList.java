package unnamed;

import java.util.ArrayList;

// A property of a serialized object that holds a list of objects.
public class ObjectList extends ArrayList<SerialObject>
{
}
