/*
 * Provides the shared base for nodes that hold four observable properties: an active flag, a
 * parent node, a value node and a device type. Each property changes through a chain of setters
 * that ends in one method. That method skips equal values, announces the change through the notify
 * methods, stores the new value, runs an overridable hook and then fires the listeners registered
 * for that node. Listeners live in static per-property maps keyed by node rather than in instance
 * fields, and dispose drops this node's entries from them. The as* adapters answer with either the
 * descriptor singleton or a fresh copy.
 */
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
    /**
     * Each of the four listener registries is static and shared by every instance. It maps a node
     * to the ValueChangeSupport that holds that node's listeners for one property. A map is
     * created on the first add, and an entry is dropped once its listener count reaches zero, so
     * nodes that nobody observes cost no storage. Lookups rely on the node's own equals and
     * hashCode.
     */
    private static HashMap activeListeners;
    /**
     * Assigning this field directly skips the change notice, the onActiveChanged hook and the
     * listeners that changeActive runs.
     */
    protected boolean active = false;
    private static HashMap parentListeners;
    /**
     * Like value and type below, a direct assignment bypasses the change notice, hook and
     * listeners that the matching setter runs.
     */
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
        // Clears this node's entries from all four static registries before the base dispose;
        // without this the shared maps would keep referencing the disposed node and its listeners.
        // Any map may still be null if no listener of that kind was ever added.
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

    /**
     * Copies through a new NodeCopier. The cast requires the concrete subclass to implement
     * CopyableNode; otherwise it throws ClassCastException. Many of the adapters and clone return
     * this, so each call produces a new object.
     */
    public CopyableNode createCopy()
    {
        return (new NodeCopier()).copy((CopyableNode) this);
    }

    /**
     * Overridable: every property key, event and notify call in this class reads its property
     * descriptors through this method, so a subclass that returns its own descriptor changes all
     * of them at once.
     */
    public NodeDescriptor getDescriptor()
    {
        return NodeDescriptor.INSTANCE;
    }

    /**
     * Builds a new key on each call, pairing this node with the active property; changeActive
     * passes it to listeners as the event key.
     */
    public BooleanPropertyKey createActiveEvent()
    {
        assert AssertionHelper.check(isOnOwnerThread());
        return new BooleanPropertyKey(this, getDescriptor().getActiveProperty());
    }

    public boolean getActive()
    {
        assert AssertionHelper.check(isOnOwnerThread());
        return active;
    }

    /**
     * setActive, updateActive and changeActive each only delegate, so a subclass may intercept at
     * any of the three; every path ends in changeActive.
     */
    protected void setActive(boolean active)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        updateActive(active);
    }

    protected void updateActive(boolean active)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        changeActive(active);
    }

    /**
     * Does nothing when the flag is unchanged. Otherwise the order is: announce the pending change
     * while the field still holds the old value, store the new value, call onActiveChanged with
     * the old one, then fire this node's listeners. Example: with active false, changeActive(true)
     * notifies with true, sets the field, the hook receives false and listeners get (true, false).
     */
    protected void changeActive(boolean active)
    {
        assert AssertionHelper.check(isOnOwnerThread());
        if (active != this.active)
        {
            notifyFlagChanging(getDescriptor().getActiveProperty(), this, active);
            boolean oldActive = this.active;
            this.active = active;
            onActiveChanged(oldActive);
            if (activeListeners != null)
            {
                ValueChangeSupport changesupport = (ValueChangeSupport) activeListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(createActiveEvent(), active, oldActive);
            }
        }
    }

    /**
     * Empty hook for subclasses. It runs after the field holds the new value and before listeners
     * fire, with the previous value as argument.
     */
    protected void onActiveChanged(boolean oldActive)
    {
        assert AssertionHelper.check(isOnOwnerThread());
    }

    /**
     * Creates the registry map and this node's ValueChangeSupport on demand, then adds the
     * listener. It is asserted to run on the owner thread while the node is unlocked. The parent,
     * value and type variants below follow the same pattern.
     */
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

    /**
     * Tolerates a missing map or entry when assertions are off. After removal, an emptied
     * ValueChangeSupport is taken out of the map, so the next add starts afresh and dispose has
     * nothing left to clear.
     */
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

    /**
     * Final entry point taking the interface type. It forwards to the overridable checked variant,
     * which asserts the argument is null or a ParentNode before casting. With assertions disabled,
     * a wrong type fails the cast with ClassCastException instead.
     */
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

    protected void setParent(ParentNode newParent)
    {
        assert AssertionHelper.check(newParent == null || (newParent instanceof ParentNode));
        assert AssertionHelper.check(isOnOwnerThread());
        // A change is detected when the old parent is null and the new one is not, or when the old
        // one is non-null and not equal to the new one; null to null counts as no change. Example:
        // with parent A and newParent null, !A.equals(null) holds, so the parent is cleared and
        // listeners receive (null, A).
        if ((parent == null && newParent != null) || (parent != null && !parent.equals(newParent)))
        {
            // The same order as changeActive applies here and in setValue and setType: notice
            // while the old value is still stored, then store, hook and listeners.
            notifyReferenceChanging(getDescriptor().getParentProperty(), this, newParent, false);
            ParentNode oldParent = parent;
            parent = newParent;
            onParentChanged(oldParent);
            if (parentListeners != null)
            {
                ValueChangeSupport changesupport = (ValueChangeSupport) parentListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new PropertyKey(this, getDescriptor().getParentProperty()), newParent, oldParent);
            }
        }
    }

    protected void onParentChanged(ParentNode oldParent)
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

    protected void setValue(ValueNode newValue)
    {
        assert AssertionHelper.check(newValue == null || (newValue instanceof ValueNode));
        assert AssertionHelper.check(isOnOwnerThread());
        // Uses the same change test as setParent, so whether two values count as equal is decided
        // by the current value's equals.
        if ((value == null && newValue != null) || (value != null && !value.equals(newValue)))
        {
            notifyReferenceChanging(getDescriptor().getValueProperty(), this, newValue, false);
            ValueNode oldValue = value;
            value = newValue;
            onValueChanged(oldValue);
            if (valueListeners != null)
            {
                ValueChangeSupport changesupport = (ValueChangeSupport) valueListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new PropertyKey(this, getDescriptor().getValueProperty()), newValue, oldValue);
            }
        }
    }

    protected void onValueChanged(ValueNode oldValue)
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
        // Uses the same change test as setParent; a type replaced by an equal DeviceType fires
        // nothing.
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

    /**
     * From here on, each adapter answers with one of two objects: the descriptor from
     * getDescriptor, or a new copy from createCopy, which runs NodeCopier anew on every call.
     */
    @Override
    public SpecNode asDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public TypeInterface asType()
    {
        // Returns the current type, which is null until setType stores one.
        return getType();
    }

    @Override
    public CopyableTarget asCopyTarget()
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
    public MapDescriptor asMapDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableMap asCopyableMap()
    {
        return getDescriptor();
    }

    @Override
    public CopyableList asCopyableList()
    {
        return createCopy();
    }

    @Override
    public RangeDescriptor asRangeDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableNodeList asCopyableNodeList()
    {
        return createCopy();
    }

    @Override
    public ListDescriptor asListDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableFlag asCopyableFlag()
    {
        return createCopy();
    }

    @Override
    public FlagDescriptor asFlagDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableEnum asCopyableEnum()
    {
        return createCopy();
    }

    @Override
    public EnumDescriptor asEnumDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CopyableElement asCopyableElement()
    {
        return createCopy();
    }

    @Override
    public DocumentNode asDocumentNode()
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
        // Returns a NodeCopier copy instead of calling Object.clone, so the class does not need
        // Cloneable and no CloneNotSupportedException can arise.
        return createCopy();
    }
}
