/*
 * Base for bindable widgets: it holds a parent owner, the current binding and, per widget, a set
 * of value listeners. The listener sets live in one static map shared by every widget and keyed by
 * widget instance. setBinding swaps the binding, attaches or detaches it only under strong
 * storage, runs the onBindingChanged hook and then notifies listeners. dispose drops the widget's
 * listener entry. Most descriptor-style getters go through getDescriptor, which subclasses must
 * override, and every copy-style method goes through createCore.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;

public abstract class BaseWidget extends CoreViewNode implements Bindable
{
    /**
     * Set through setParent, which asserts a non-null owner; it stays null until then.
     */
    protected OwnerNode parent;

    // Listener sets of all widgets, keyed by widget and created on first use
    private static HashMap listenersByOwner;

    protected Binding binding;

    protected BaseWidget()
    {
    }

    protected final void setParent(OwnerNode parent)
    {
        // Checked only when assertions are enabled, so a null parent is not rejected otherwise.
        assert Invariants.check((parent != null));
        this.parent = parent;
    }

    @Override
    public void dispose()
    {
        assert Invariants.check((!isDisposed()));
        if (listenersByOwner != null)
        {
            // Drops this widget's listener set from the shared static map, so the disposed widget
            // is no longer held as a key.
            listenersByOwner.remove(this);
        }
        super.dispose();
    }

    public abstract CoreViewNode createCore();
    /**
     * Throws unless a subclass overrides it; getSpec, getParamNode, getKindRef, getRole, createRef
     * and setBinding all call it, so they fail the same way.
     */
    public WidgetNode getDescriptor()
    {
        throw new IllegalStateException();
    }

    public OwnerNode getParent()
    {
        return this.parent;
    }

    public Binding getBinding()
    {
        assert Invariants.check(isAlive());
        return this.binding;
    }

    public com.drarovan.ramona.core.BindingRef createRef()
    {
        assert Invariants.check(isAlive());
        return new com.drarovan.ramona.core.BindingRef(this, getDescriptor().getBindingContext());
    }

    public void setBinding(BindingSource source)
    {
        assert Invariants.check(isAlive());
        assert Invariants.check(((source == null) || ((source instanceof Binding))));
        assert Invariants.check(isAlive());
        // The cast selects the protected Binding overload rather than calling this method again.
        setBinding((Binding)source);
    }

    protected void setBinding(Binding newBinding)
    {
        assert ((newBinding == null) || ((newBinding instanceof Binding)));
        assert (isAlive());

        // The storage mode is read once here, so attaching the new binding and detaching the old
        // one follow the same strong or weak decision.
        boolean isStrong = getDescriptor().getBindingContext().getStorageMode() == StorageMode.STRONG;

        // The change runs for null to a binding, or for a binding to null or a non-equal binding.
        // Passing a binding equal to the current one, or null when there is already none, does
        // nothing and notifies no one.
        if (((this.binding == null) && (newBinding != null)) || ((this.binding != null) && (!this.binding.equals(newBinding))))
        {
            final Binding old = this.binding;
            this.binding = newBinding;
            // Only strong bindings are attached to this widget
            if ((newBinding != null) && (isStrong))
            {
                newBinding.attach(getDescriptor().getBindingContext(), this);

                adopt(newBinding);
            }

            // The hook runs after the field holds the new binding and before listeners are told.
            onBindingChanged(old);

            if (listenersByOwner != null)
            {
                final ListenerSet listeners = ((ListenerSet)listenersByOwner.get(this));
                if (listeners != null)
                {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingRef(this, getDescriptor().getBindingContext()), newBinding, old);
                }
            }

            // The old binding is detached and disowned only after listeners have been notified, so
            // while they run it is still attached.
            if ((old != null) && (isStrong))
            {
                old.attach(null, null);
                disown(old);
            }
        }
    }

    // Called with the previous binding after the binding has changed
    protected void onBindingChanged(Binding previous)
    {
        assert Invariants.check(isAlive());
    }

    public void addListener(ValueListener listener)
    {
        assert Invariants.check((listener != null));
        assert Invariants.check(isAlive());
        assert Invariants.check((!isDisposed()));
        if (listenersByOwner == null)
        {
            // The map is static, so this lazily creates the single map that every widget shares,
            // not one map per widget.
            this.listenersByOwner = new HashMap();
        }

        ListenerSet listeners = ((ListenerSet)this.listenersByOwner.get(this));
        if (listeners == null)
        {
            listeners = new ListenerSet();
            this.listenersByOwner.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener)
    {
        assert Invariants.check((listener != null));
        assert Invariants.check(isAlive());
        assert Invariants.check((listenersByOwner != null));
        if (listenersByOwner == null)
        {
            return;
        }
        final ListenerSet listeners = ((ListenerSet)this.listenersByOwner.get(this));
        if (listeners != null)
        {
            listeners.removeListener(listener);
            // An empty set is removed so the shared map keeps entries only for widgets that still
            // have listeners.
            if (listeners.getListenerCount() == 0)
            {
                this.listenersByOwner.remove(this);
            }
        }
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
        return getDescriptor();
    }

    @Override
    public CopyableTarget copyTarget()
    {
        return createCore();
    }

    @Override
    public ParamNode getParamNode()
    {
        return getDescriptor();
    }

    @Override
    public BindingNode copyNode()
    {
        return createCore();
    }

    @Override
    public KindRefNode getKindRef()
    {
        return getDescriptor();
    }

    @Override
    public ProviderNode copyProvider()
    {
        return createCore();
    }

    @Override
    public ModelObject copyObject()
    {
        return createCore();
    }

    @Override
    public RoleNode getRole()
    {
        return getDescriptor();
    }

    @Override
    public Object clone()
    {
        return createCore();
    }
}
