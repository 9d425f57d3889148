/*
 * Module that counts nested interactions and remembers the last pointer event it received.
 */
package unnamed;

import com.drarovan.ramona.core.HandleNode;
import com.drarovan.ramona.core.TargetNode;

public class Controller extends ModuleBase
	implements HandleNode, TargetNode, HasMappings
{
	public Controller()
	{
		finishInit();
	}
	
	public void beginInteraction(boolean fromUser)
	{
		// Calls nest: two begins need two ends before isInteracting turns false.
		interactions++;
	}
	
	public void endInteraction(boolean fromUser)
	{
		// Extra ends are ignored, so the count never drops below zero.
		if(interactions > 0)
			interactions--;
	}
	
	public boolean isInteracting()
	{
		return interactions > 0;
	}
	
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
