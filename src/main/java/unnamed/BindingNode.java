package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// A model object that views bind to; it lives until disposed.
public abstract class BindingNode implements CopyableTarget
{
	public void dispose()
	{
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
	
	// Takes the node into this one's keeping: it is disposed with this node.
	protected void adopt(BindingNode child)
	{
		if(adopted == null)
			adopted = new ArrayList<>();
		adopted.add(child);
	}
	
	protected void disown(BindingNode child)
	{
		if(adopted != null)
			adopted.remove(child);
	}
	
	// Where this node sits in the space it is given, from 0 (left, top) to 1 (right, bottom).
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
	
	// Binds a property of this node to the expression: the property takes its value.
	public void bindExpression(PropertyTarget target, Expression expression)
	{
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
