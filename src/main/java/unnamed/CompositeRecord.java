/*
 * Marker interface extending CoreRecord, with no added members.
 */
package unnamed;

import com.drarovan.ramona.core.CoreRecord;

public interface CompositeRecord extends CoreRecord
{
}
