/*
 * Binding node that also serves as a binding source; attach records its context and owning model
 * object, both null until then.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class Binding extends BindingNode implements BindingSource
{
    public void attach(BindingContext context, ModelObject owner)
    {
        this.context = context;
        this.owner = owner;
    }
    
    public BindingContext getContext()
    {
        return context;
    }
    
    public ModelObject getOwner()
    {
        return owner;
    }
    
    private BindingContext context;
    private ModelObject owner;
}
