package unnamed;

import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;

// A model object that provides the values a view shows.
public interface ProviderNode
{
	// Binds the property to the expression: it takes the expression's value.
	static void bind(PropertyTarget target, Expression expression)
	{
		target.bind(expression);
	}
}
