/*
 * Static helper that binds an expression to a property target by delegating to the target.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyTarget;
import com.drarovan.ramona.expression.Expression;

public interface ProviderNode
{
	static void bind(PropertyTarget target, Expression expression)
	{
		target.bind(expression);
	}
}
