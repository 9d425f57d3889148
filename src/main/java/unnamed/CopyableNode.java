/*
 * Active node that combines many copyable and document roles; construction runs initialize at
 * once, so instances are ready as soon as they are built.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;

public class CopyableNode extends ActiveNodeBase
    implements CopyableTarget, CopyableValue, CopyableNodeOwner, TypeDescriptorOwner, CopyableList, CopyableNodeList,
        CopyableFlag, CopyableEnum, CopyableElement, DocumentNode, ParentNode, ValueNode
{
    public CopyableNode()
    {
        initialize();
    }
}
