package unnamed;

import com.drarovan.ramona.core.CoreObject;

// A model object that a component property can hold.
public interface TypeDescriptorOwner extends CoreObject
{
}
