package unnamed;

import com.drarovan.ramona.core.HandleNode;
import com.drarovan.ramona.core.TargetNode;

// The parameter object: a name and the sound values of ModuleBase.
public class Controller extends ModuleBase
	implements HandleNode, TargetNode
{
	public Controller()
	{
		finishInit();
	}
}
