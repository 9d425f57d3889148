/*
 * Base for nodes that keep an owner and the thread that built them, and forward flag and reference
 * change notices to that owner when one is set. Subclasses supply the type and every as* view
 * accessor.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;

public abstract class BaseNode extends BindingNode
{
    public void setOwner(OwnerNode owner)
    {
        this.owner = owner;
    }

    /**
     * Locked exactly when isDisposed reports true; no other state affects the answer.
     */
    public boolean isLocked()
    {
        return isDisposed();
    }

    public boolean isOnOwnerThread()
    {
        // Compares with the thread that ran the constructor; a call from any other thread gives
        // false.
        return Thread.currentThread() == ownerThread;
    }

    protected void notifyFlagChanging(String property, BaseNode node, boolean newValue)
    {
        // With no owner set, the notice is dropped with no error.
        if (owner != null)
            owner.flagChanging(property, node, newValue);
    }

    protected void notifyReferenceChanging(String property, BaseNode node, Object newValue, boolean owned)
    {
        if (owner != null)
            owner.referenceChanging(property, node, newValue, owned);
    }

    /**
     * Every concrete subclass must implement each of these accessors.
     */
    public abstract TypeInterface getType();
    public abstract SpecNode asDescriptor();
    public abstract TypeInterface asType();
    public abstract CopyableTarget asCopyTarget();
    public abstract DescriptorOwner asDescriptorOwner();
    public abstract BaseNode asBaseNode();
    public abstract ValueDescriptor asValueDescriptor();
    public abstract CopyableValue asCopyableValue();
    public abstract NodeDescriptorOwner asNodeDescriptor();
    public abstract CopyableNodeOwner asCopyNodeOwner();
    public abstract TypeDescriptorOwner asTypeDescriptorOwner();
    public abstract MapDescriptor asMapDescriptor();
    public abstract CopyableMap asCopyableMap();
    public abstract CopyableList asCopyableList();
    public abstract RangeDescriptor asRangeDescriptor();
    public abstract CopyableNodeList asCopyableNodeList();
    public abstract ListDescriptor asListDescriptor();
    public abstract CopyableFlag asCopyableFlag();
    public abstract FlagDescriptor asFlagDescriptor();
    public abstract CopyableEnum asCopyableEnum();
    public abstract EnumDescriptor asEnumDescriptor();
    public abstract CopyableElement asCopyableElement();
    public abstract DocumentNode asDocumentNode();
    public abstract SignalDescriptor asSignalDescriptor();

    /**
     * Null until setOwner is called; setOwner(null) detaches the node and stops notices.
     */
    private OwnerNode owner;
    /**
     * Captured once by the field initializer, and not updated if the node is later used from
     * another thread.
     */
    private Thread ownerThread = Thread.currentThread();
}
