package unnamed;

import com.drarovan.ramona.expression.Expression;

import java.util.List;

// The attributes of a model entity, with the providers that add to them and its named expressions.
public interface AttributeSet extends AttributeProvider
{
	List getProviders();
	
	// The expression of that name; null when there is none.
	Expression findExpression(String name);
}
