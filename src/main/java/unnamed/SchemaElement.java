/*
 * Document node that is also a copyable target, adding no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;

public class SchemaElement implements DocumentNode, CopyableTarget
{
}
