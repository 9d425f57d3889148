package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceType;
import com.drarovan.ramona.core.BooleanPropertyKey;
import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.NodeCopier;
import com.drarovan.ramona.core.PropertyKey;

import java.util.HashMap;

public abstract class ActiveNodeBase extends BaseNode implements Lifecycle
{
    private static HashMap activeListeners;
    protected boolean active = false;
    private static HashMap parentListeners;
    protected ParentNode parent;
    private static HashMap valueListeners;
    protected ValueNode value;
    private static HashMap typeListeners;
    protected DeviceType type;

    protected ActiveNodeBase()
    {
    }

    protected final void initialize()
    {
    }

    @Override
    public void dispose()
    {
        assert AssertionHelper.check(!isLocked());
        if (activeListeners != null)
            activeListeners.remove(this);
        if (parentListeners != null)
            parentListeners.remove(this);
        if (valueListeners != null)
            valueListeners.remove(this);
        if (typeListeners != null)
            typeListeners.remove(this);
        super.dispose();
    }

    public CopyableNode createCopy()
    {
        return (CopyableNode) (new NodeCopier()).copy((CopyableNode) this);
    }

    public NodeDescriptor getDescriptor()
    {
        return NodeDescriptor.INSTANCE;
    }

    public BooleanPropertyKey createChangeEvent()
    {
        assert AssertionHelper.check(isOnOwnerThread());
        return new BooleanPropertyKey(this, getDescriptor().getActiveProperty());
    }

    public boolean getActive()
    {
        assert AssertionHelper.check(isOnOwnerThread());
        return active;
    }

    protected void setActive(boolean active1)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        updateActive(active1);
    }

    protected void updateActive(boolean active1)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        changeActive(active1);
    }

    protected void changeActive(boolean active1)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        if (active1 != this.active)
        {
            notifyFlagChanging(getDescriptor().getActiveProperty(), this, active1);
            boolean flag = this.active;
            this.active = active1;
            onActiveChanged(flag);
            if (activeListeners != null)
            {
                ValueChangeSupport changesupport = (ValueChangeSupport) activeListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(createChangeEvent(), active1, flag);
            }
        }
    }

    protected void onActiveChanged(boolean flag)
    {
        assert AssertionHelper.check(isOnOwnerThread());
    }

    public void addActiveListener(ValueListener valuelistener)
    {
        assert AssertionHelper.check(valuelistener != null);
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(!isLocked());
        if (activeListeners == null)
            activeListeners = new HashMap();
        ValueChangeSupport changesupport = (ValueChangeSupport) activeListeners.get(this);
        if (changesupport == null)
        {
            changesupport = new ValueChangeSupport();
            activeListeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener);
    }

    public void removeActiveListener(ValueListener valuelistener)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(activeListeners != null);
        if (activeListeners != null)
        {
            ValueChangeSupport changesupport = (ValueChangeSupport) activeListeners.get(this);
            if (changesupport != null)
            {
                changesupport.removeListener(valuelistener);
                if (changesupport.getListenerCount() == 0)
                    activeListeners.remove(this);
            }
        }
    }

    public ParentNode getParent()
    {
        assert AssertionHelper.check(isOnOwnerThread());
        return parent;
    }

    public final void setParentInterface(ParentInterface parentinterface)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        setParentInterfaceChecked(parentinterface);
    }

    protected void setParentInterfaceChecked(ParentInterface parentinterface)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(parentinterface == null || (parentinterface instanceof ParentNode));
        assert AssertionHelper.check(isOnOwnerThread());
        setParent((ParentNode) parentinterface);
    }

    protected void setParent(ParentNode parentnode)
    {
        assert AssertionHelper.check(parentnode == null || (parentnode instanceof ParentNode));
        assert AssertionHelper.check(isOnOwnerThread());
        if ((parent == null && parentnode != null) || (parent != null && !parent.equals(parentnode)))
        {
            notifyReferenceChanging(getDescriptor().getParentProperty(), this, parentnode, false);
            ParentNode parentnode1 = parent;
            parent = parentnode;
            onParentChanged(parentnode1);
            if (parentListeners != null)
            {
                ValueChangeSupport changesupport = (ValueChangeSupport) parentListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new PropertyKey(this, getDescriptor().getParentProperty()), parentnode, parentnode1);
            }
        }
    }

    protected void onParentChanged(ParentNode parentnode)
    {
        assert AssertionHelper.check(isOnOwnerThread());
    }

    public void addParentListener(ValueListener valuelistener)
    {
        assert AssertionHelper.check(valuelistener != null);
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(!isLocked());
        if (parentListeners == null)
            parentListeners = new HashMap();
        ValueChangeSupport changesupport = (ValueChangeSupport) parentListeners.get(this);
        if (changesupport == null)
        {
            changesupport = new ValueChangeSupport();
            parentListeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener);
    }

    public void removeParentListener(ValueListener valuelistener)
    {
        assert AssertionHelper.check(valuelistener != null);
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(parentListeners != null);
        if (parentListeners != null)
        {
            ValueChangeSupport changesupport = (ValueChangeSupport) parentListeners.get(this);
            if (changesupport != null)
            {
                changesupport.removeListener(valuelistener);
                if (changesupport.getListenerCount() == 0)
                    parentListeners.remove(this);
            }
        }
    }

    public ValueNode getValue()
    {
        assert AssertionHelper.check(isOnOwnerThread());
        return value;
    }

    public final void setValueInterface(ValueInterface valueinterface)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        setValueInterfaceChecked(valueinterface);
    }

    protected void setValueInterfaceChecked(ValueInterface valueinterface)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(valueinterface == null || (valueinterface instanceof ValueNode));
        assert AssertionHelper.check(isOnOwnerThread());
        setValue((ValueNode) valueinterface);
    }

    protected void setValue(ValueNode valuenode)
    {
        assert AssertionHelper.check(valuenode == null || (valuenode instanceof ValueNode));
        assert AssertionHelper.check(isOnOwnerThread());
        if ((value == null && valuenode != null) || (value != null && !value.equals(valuenode)))
        {
            notifyReferenceChanging(getDescriptor().getValueProperty(), this, valuenode, false);
            ValueNode valuenode1 = value;
            value = valuenode;
            onValueChanged(valuenode1);
            if (valueListeners != null)
            {
                ValueChangeSupport changesupport = (ValueChangeSupport) valueListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new PropertyKey(this, getDescriptor().getValueProperty()), valuenode, valuenode1);
            }
        }
    }

    protected void onValueChanged(ValueNode valuenode)
    {
        assert AssertionHelper.check(isOnOwnerThread());
    }

    public void addValueListener(ValueListener valuelistener)
    {
        assert AssertionHelper.check(valuelistener != null);
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(!isLocked());
        if (valueListeners == null)
            valueListeners = new HashMap();
        ValueChangeSupport changesupport = (ValueChangeSupport) valueListeners.get(this);
        if (changesupport == null)
        {
            changesupport = new ValueChangeSupport();
            valueListeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener);
    }

    public void removeValueListener(ValueListener valuelistener)
    {
        assert AssertionHelper.check(valuelistener != null);
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(valueListeners != null);
        if (valueListeners != null)
        {
            ValueChangeSupport changesupport = (ValueChangeSupport) valueListeners.get(this);
            if (changesupport != null)
            {
                changesupport.removeListener(valuelistener);
                if (changesupport.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    @Override
    public DeviceType getType()
    {
        assert AssertionHelper.check(isOnOwnerThread());
        return type;
    }

    public final void setTypeInterface(TypeInterface typeinterface)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        setTypeInterfaceChecked(typeinterface);
    }

    protected void setTypeInterfaceChecked(TypeInterface typeinterface)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(typeinterface == null || (typeinterface instanceof DeviceType));
        assert AssertionHelper.check(isOnOwnerThread());
        setType((DeviceType) typeinterface);
    }

    protected void setType(DeviceType newType)
    {
        assert AssertionHelper.check(newType == null || (newType instanceof DeviceType));
        assert AssertionHelper.check(isOnOwnerThread());
        if ((type == null && newType != null) || (type != null && !type.equals(newType)))
        {
            notifyReferenceChanging(getDescriptor().getTypeProperty(), this, newType, false);
            DeviceType oldType = type;
            type = newType;
            onTypeChanged(oldType);
            if (typeListeners != null)
            {
                ValueChangeSupport changesupport = (ValueChangeSupport) typeListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new PropertyKey(this, getDescriptor().getTypeProperty()), newType, oldType);
            }
        }
    }

    protected void onTypeChanged(DeviceType oldType)
    {
        assert AssertionHelper.check(isOnOwnerThread());
    }

    public void addTypeListener(ValueListener valuelistener)
    {
        assert AssertionHelper.check(valuelistener != null);
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(!isLocked());
        if (typeListeners == null)
            typeListeners = new HashMap();
        ValueChangeSupport changesupport = (ValueChangeSupport) typeListeners.get(this);
        if (changesupport == null)
        {
            changesupport = new ValueChangeSupport();
            typeListeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener);
    }

    public void removeTypeListener(ValueListener valuelistener)
    {
        assert AssertionHelper.check(valuelistener != null);
        assert AssertionHelper.check(isOnOwnerThread());
        assert AssertionHelper.check(typeListeners != null);
        if (typeListeners != null)
        {
            ValueChangeSupport changesupport = (ValueChangeSupport) typeListeners.get(this);
            if (changesupport != null)
            {
                changesupport.removeListener(valuelistener);
                if (changesupport.getListenerCount() == 0)
                    typeListeners.remove(this);
            }
        }
    }

    @Override
    public SpecNode asDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public TypeInterface asType()
    {
        return getType();
    }

    @Override
    public CopyableTarget asCopy()
    {
        return createCopy();
    }

    @Override
    public DescriptorOwner asDescriptorOwner()
    {
        return getDescriptor();
    }

    @Override
    public BaseNode asBaseNode()
    {
        return createCopy();
    }

    @Override
    public ValueDescriptor asValueDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableValue asCopyableValue()
    {
        return createCopy();
    }

    @Override
    public NodeDescriptorOwner asNodeDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableNodeOwner asCopyNodeOwner()
    {
        return createCopy();
    }

    @Override
    public TypeDescriptorOwner asTypeDescriptorOwner()
    {
        return createCopy();
    }

    @Override
    public MapDescriptor asTypeDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableMap asMapDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableList asCopyValue()
    {
        return createCopy();
    }

    @Override
    public RangeDescriptor asRangeDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableNodeList asCopyNode()
    {
        return createCopy();
    }

    @Override
    public ListDescriptor asListDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableFlag asCopyList()
    {
        return createCopy();
    }

    @Override
    public FlagDescriptor asFlagDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableEnum asCopyFlag()
    {
        return createCopy();
    }

    @Override
    public EnumDescriptor asEnumDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableElement asCopyEnum()
    {
        return createCopy();
    }

    @Override
    public DocumentNode asCopyTarget()
    {
        return createCopy();
    }

    @Override
    public SignalDescriptor asSignalDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public Object clone()
    {
        return createCopy();
    }
}
