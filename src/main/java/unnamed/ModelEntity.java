package unnamed;

import java.util.List;

// The model entity behind a panel: what its views find by lookup, and the bindings of its panels' properties.
public interface ModelEntity
{
	default Object lookup(Class type)
	{
		return type.isInstance(this) ? this : null;
	}
	
	List getBindings();
}
