package unnamed;

import com.drarovan.ramona.expression.Expression;

// The transforms a panel's view applies to the expressions bound in it; this source defines none.
final class ViewTransforms
{
	static Expression transform(BindingNode parent, OwnerNode panel, Expression expression)
	{
		return expression;
	}
	
	private ViewTransforms()
	{
	}
}
