package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;

// A node with an active flag and references to its parent, value and type.
public class CopyableNode extends ActiveNodeBase
    implements CopyableTarget, CopyableValue, CopyableNodeOwner, TypeDescriptorOwner, CopyableList, CopyableNodeList,
        CopyableFlag, CopyableEnum, CopyableElement, DocumentNode, ParentNode, ValueNode
{
    public CopyableNode()
    {
        initialize();
    }
}
