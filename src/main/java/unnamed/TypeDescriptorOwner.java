/*
 * Marker interface that only extends CoreObject and adds no methods.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public interface TypeDescriptorOwner extends CoreObject
{
}
