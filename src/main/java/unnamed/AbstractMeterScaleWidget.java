/*
 * Gives a meter scale widget its fixed descriptor, its parent lookup and its copy behaviour. Every
 * copy-style override (copyTarget, copyCoreWidget, createCore, copyNode, copyProvider, copyObject,
 * clone) funnels into copyAsScaleWidget, and every descriptor-style override (getSpec,
 * getDescriptor, getParamNode, getKindRef, getRole, getCoreWidgetDescriptor) returns the one
 * shared MeterScalePanelItemDescriptor instance.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractMeterScaleWidget extends CoreWidget implements ScaleProvider
{
    protected AbstractMeterScaleWidget()
    {
    }

    protected final void onInitialized()
    {
    }
    public MeterScaleWidget copyAsScaleWidget()
    {
        // The cast requires the runtime object to be a MeterScaleWidget; any other subclass of
        // this type would throw ClassCastException here and in every copy override that delegates
        // to this method.
        return new ObjectCopier().copy(
                (MeterScaleWidget)this);
    }

    public MeterScalePanelItemDescriptor getMeterScaleDescriptor()
    {
        // All widgets of this kind share one descriptor instance, so the descriptor holds no
        // per-widget state.
        return MeterScalePanelItemDescriptor.INSTANCE;
    }

    public WidgetState getWidgetState()
    {
        // Calls super.getParent() rather than getParent(), because getParent() is overridden below
        // to call this method and would otherwise recurse without end.
        return ((WidgetState)super.getParent());
    }

    @Override
    public void checkInvariants()
            throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public SpecNode getSpec()
    {
        return getMeterScaleDescriptor();
    }

    @Override
    public OwnerNode getParent()
    {
        return getWidgetState();
    }

    @Override
    public CopyableTarget copyTarget()
    {
        return copyAsScaleWidget();
    }

    @Override
    public CoreWidgetDescriptor getCoreWidgetDescriptor()
    {
        return getMeterScaleDescriptor();
    }

    @Override
    public CoreWidget copyCoreWidget()
    {
        return copyAsScaleWidget();
    }

    @Override
    public WidgetNode getDescriptor()
    {
        return getMeterScaleDescriptor();
    }

    @Override
    public CoreViewNode createCore()
    {
        return copyAsScaleWidget();
    }

    @Override
    public ParamNode getParamNode()
    {
        return getMeterScaleDescriptor();
    }

    @Override
    public BindingNode copyNode()
    {
        return copyAsScaleWidget();
    }

    @Override
    public KindRefNode getKindRef()
    {
        return getMeterScaleDescriptor();
    }

    @Override
    public ProviderNode copyProvider()
    {
        return copyAsScaleWidget();
    }

    @Override
    public ModelObject copyObject()
    {
        return copyAsScaleWidget();
    }

    @Override
    public RoleNode getRole()
    {
        return getMeterScaleDescriptor();
    }

    @Override
    public Object clone()
    {
        return copyAsScaleWidget();
    }
}
