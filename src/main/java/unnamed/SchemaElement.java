package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;

// An element of the document that a schema describes.
public class SchemaElement implements DocumentNode, CopyableTarget
{
}
