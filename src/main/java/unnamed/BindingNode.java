/*
 * Base for binding nodes that own child nodes and expression bindings. Children registered with
 * adopt are disposed along with their parent, and checkInvariants verifies that no disposed node
 * still holds a live child.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BindingNode implements CopyableTarget
{
	public void dispose()
	{
		// The flag is set before the children are visited, and children already disposed are
		// skipped, so a child adopted twice is disposed once.
		disposed = true;
		if(adopted != null)
			for(BindingNode child : adopted)
				if(!child.isDisposed())
					child.dispose();
	}
	
	public boolean isDisposed()
	{
		return disposed;
	}
	
	public boolean isAlive()
	{
		return !disposed;
	}
	
	public void checkInvariants()
		throws InvariantFailedException
	{
		if(disposed && adopted != null)
			for(BindingNode child : adopted)
				if(!child.isDisposed())
					throw new InvariantFailedException(getClass().getName() + " is disposed but holds a live node");
	}
	
	protected void adopt(BindingNode child)
	{
		if(adopted == null)
			adopted = new ArrayList<>();
		adopted.add(child);
	}
	
	protected void disown(BindingNode child)
	{
		// Removes one occurrence, so a child adopted twice stays listed once.
		if(adopted != null)
			adopted.remove(child);
	}
	
	public void setAlignX(float alignX)
	{
		this.alignX = alignX;
	}
	
	public void setAlignY(float alignY)
	{
		this.alignY = alignY;
	}
	
	public float getAlignX()
	{
		return alignX;
	}
	
	public float getAlignY()
	{
		return alignY;
	}
	
	public void bindExpression(PropertyTarget target, Expression expression)
	{
		// The map is keyed by target, so binding a target again replaces the recorded expression.
		boundExpressions.put(target, expression);
		target.bind(expression);
	}
	
	public Expression getBoundExpression(PropertyTarget target)
	{
		return boundExpressions.get(target);
	}
	
	private boolean disposed;
	private List<BindingNode> adopted;
	private float alignX;
	private float alignY;
	private final Map<PropertyTarget, Expression> boundExpressions = new HashMap<>();
}
