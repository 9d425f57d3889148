/*
 * Contract linking an owner panel, a descriptor uid and the text of an expression.
 */
package unnamed;

public interface ParamBinding
{
  OwnerNode getPanel();
  
  int getDescriptorUid();
  
  String getExpressionText();
}
