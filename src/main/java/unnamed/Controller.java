package unnamed;

import com.drarovan.ramona.core.HandleNode;
import com.drarovan.ramona.core.TargetNode;

// The parameter object: a name and the sound values of ModuleBase.
public class Controller extends ModuleBase
	implements HandleNode, TargetNode, HasMappings
{
	public Controller()
	{
		finishInit();
	}
	
	// Begins an interaction (a drag, a mapped input); interactions nest.
	public void beginInteraction(boolean fromUser)
	{
		interactions++;
	}
	
	public void endInteraction(boolean fromUser)
	{
		if(interactions > 0)
			interactions--;
	}
	
	public boolean isInteracting()
	{
		return interactions > 0;
	}
	
	// Takes the pointer of the interaction.
	public void handlePointer(PointerEvent event)
	{
		pointer = event;
	}
	
	public PointerEvent getPointer()
	{
		return pointer;
	}
	
	private int interactions;
	private PointerEvent pointer;
}
