/*
 * Attribute provider that also exposes its list of providers and finds expressions by name.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

import java.util.List;

public interface AttributeSet extends AttributeProvider
{
  List getProviders();
  
  Expression findExpression(String name);
}
