package unnamed;

import com.drarovan.ramona.core.CoreRecord;

// A model record whose properties include components: other model objects.
public interface CompositeRecord extends CoreRecord
{
}
