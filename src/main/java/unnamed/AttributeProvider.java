package unnamed;

import java.util.function.BiConsumer;

// Hands the attributes it defines for a module or an embedded view to the consumer, by name.
public interface AttributeProvider
{
	void forEachAttribute(boolean embedded, BiConsumer<String, Object> consumer);
}
