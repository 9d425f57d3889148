package unnamed;

// Binds the property with the descriptor uid of a panel to the expression of its text.
public interface ParamBinding
{
	OwnerNode getPanel();
	
	int getDescriptorUid();
	
	String getExpressionText();
}
