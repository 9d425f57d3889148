/*
 * Holds three boolean device flags, relative timbre, pitch bend and sustain, each built the same
 * way: a getter, a setter that forwards to a protected apply method, an empty change hook, a
 * binding factory and listener registration. Listener sets live in three static maps shared by
 * every instance and keyed by the instance itself, created lazily on first registration. Apply
 * notifies only the set stored under this object, and dispose removes this object's entry from all
 * three maps. The overrides at the end route spec and class getters to getDescriptor, owner
 * getters to getNode and copy methods to createCopy, which uses ObjectCopier.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.PropertyBinding;

import java.util.HashMap;

public abstract class FlaggedDeviceBase extends DeviceObject implements FlaggedDevice
{
  @Override
  public void checkInvariants () throws InvariantFailedException
  {
    super.checkInvariants ();
  }

  /**
   * Entries are dropped before the superclass disposal so the static maps no longer reference this
   * instance; maps that were never created are skipped.
   */
  @Override
  public void dispose ()
  {
    assert Conditions.check (!isDisposed ());

    if (relativeTimbreListeners != null)
      relativeTimbreListeners.remove (this);
    if (pitchBendListeners != null)
      pitchBendListeners.remove (this);
    if (sustainListeners != null)
      sustainListeners.remove (this);

    super.dispose ();
  }

  /**
   * Casts this to FlaggedDeviceObject, so calling it on an instance of another subclass throws
   * ClassCastException.
   */
  public FlaggedDeviceObject createCopy ()
  {
    return new ObjectCopier ().copy ((FlaggedDeviceObject) this);
  }

  public FlaggedDeviceClass getDescriptor ()
  {
    return FlaggedDeviceClass.INSTANCE;
  }

  /**
   * Casts the owner, so any non-null owner must be a FlaggedDeviceOwnerNode.
   */
  public FlaggedDeviceOwnerNode getNode ()
  {
    return (FlaggedDeviceOwnerNode) super.getOwner ();
  }

  /**
   * Each call builds a new binding pairing this object with the descriptor's relativeTimbre
   * property; apply uses it as the event source.
   */
  public PropertyBinding createRelativeTimbreBinding ()
  {
    assert Conditions.check (isAccessible ());

    return new PropertyBinding (this, getDescriptor ().relativeTimbreProperty ());
  }

  public boolean isRelativeTimbre ()
  {
    assert Conditions.check (isAccessible ());

    return relativeTimbre;
  }

  public void setRelativeTimbre (boolean relativeTimbre)
  {
    assert isAccessible ();

    applyRelativeTimbre (relativeTimbre);
  }

  /**
   * Does nothing when the value is unchanged. Otherwise the field is written first, so the hook
   * and listeners already see the new value; the hook then gets the old value, and listeners get
   * the binding, the new value and the old value in that order.
   */
  protected void applyRelativeTimbre (boolean relativeTimbre)
  {
    assert isAccessible ();

    if (relativeTimbre != this.relativeTimbre)
    {
      final boolean oldRelativeTimbre = this.relativeTimbre;
      this.relativeTimbre = relativeTimbre;

      // Perform any additional changes due to the state change
      onRelativeTimbreChanged (oldRelativeTimbre);

      // Notify listeners
      if (relativeTimbreListeners != null)
      {
        final ListenerSet listeners = (ListenerSet) relativeTimbreListeners.get (this);
        if (listeners != null)
        {
          final PropertyBinding binding = createRelativeTimbreBinding ();
          listeners.fireValueChanged (binding, relativeTimbre, oldRelativeTimbre);
        }
      }
    }
  }

  /**
   * Empty hook, run after the field changes and before listeners fire; subclasses override it to
   * make further state changes.
   */
  protected void onRelativeTimbreChanged (boolean oldRelativeTimbre)
  {
    assert Conditions.check (isAccessible ());
  }

  /**
   * Creates the shared map and this instance's ListenerSet on first use; later calls add to that
   * same set.
   */
  public void addRelativeTimbreListener (final ChangeListener listener)
  {
    assert Conditions.check (listener != null);
    assert Conditions.check (isAccessible ());
    assert Conditions.check (!isDisposed ());

    if (relativeTimbreListeners == null)
      relativeTimbreListeners = new HashMap ();

    ListenerSet listeners = (ListenerSet) relativeTimbreListeners.get (this);
    if (listeners == null)
    {
      listeners = new ListenerSet ();
      relativeTimbreListeners.put (this, listeners);
    }
    listeners.addListener (listener);
  }

  /**
   * The null check stops the method from throwing when assertions are off and no listener was ever
   * added. The entry is removed once its set is empty, so apply then skips notification for this
   * instance.
   */
  public void removeRelativeTimbreListener (final ChangeListener listener)
  {
    assert Conditions.check (isAccessible ());
    assert Conditions.check (relativeTimbreListeners != null);

    if (relativeTimbreListeners != null)
    {
      final ListenerSet listeners = (ListenerSet) relativeTimbreListeners.get (this);
      if (listeners != null)
      {
        listeners.removeListener (listener);
        if (listeners.getListenerCount () == 0)
          relativeTimbreListeners.remove (this);
      }
    }
  }

  public PropertyBinding createPitchBendBinding ()
  {
    assert Conditions.check (isAccessible ());

    return new PropertyBinding (this, getDescriptor ().pitchBendProperty ());
  }

  public boolean isPitchBend ()
  {
    assert Conditions.check (isAccessible ());

    return pitchBend;
  }

  public void setPitchBend (boolean pitchBend)
  {
    assert isAccessible ();

    applyPitchBend (pitchBend);
  }

  /**
   * Same order as applyRelativeTimbre: write the field, call onPitchBendChanged with the old
   * value, then notify only this instance's set.
   */
  protected void applyPitchBend (boolean pitchBend)
  {
    assert isAccessible ();

    if (pitchBend != this.pitchBend)
    {
      final boolean oldPitchBend = this.pitchBend;
      this.pitchBend = pitchBend;

      // Perform any additional changes due to the state change
      onPitchBendChanged (oldPitchBend);

      // Notify listeners
      if (pitchBendListeners != null)
      {
        final ListenerSet listeners = (ListenerSet) pitchBendListeners.get (this);
        if (listeners != null)
        {
          final PropertyBinding binding = createPitchBendBinding ();
          listeners.fireValueChanged (binding, pitchBend, oldPitchBend);
        }
      }
    }
  }

  protected void onPitchBendChanged (boolean oldPitchBend)
  {
    assert Conditions.check (isAccessible ());
  }

  /**
   * Shares pitchBendListeners with every other instance; only the ListenerSet stored under this
   * object is touched.
   */
  public void addPitchBendListener (final ChangeListener listener)
  {
    assert Conditions.check (listener != null);
    assert Conditions.check (isAccessible ());
    assert Conditions.check (!isDisposed ());

    if (pitchBendListeners == null)
      pitchBendListeners = new HashMap ();

    ListenerSet listeners = (ListenerSet) pitchBendListeners.get (this);
    if (listeners == null)
    {
      listeners = new ListenerSet ();
      pitchBendListeners.put (this, listeners);
    }
    listeners.addListener (listener);
  }

  /**
   * Removes this instance's entry when its last listener goes, leaving the static map itself
   * allocated.
   */
  public void removePitchBendListener (final ChangeListener listener)
  {
    assert Conditions.check (isAccessible ());
    assert Conditions.check (pitchBendListeners != null);

    if (pitchBendListeners != null)
    {
      final ListenerSet listeners = (ListenerSet) pitchBendListeners.get (this);
      if (listeners != null)
      {
        listeners.removeListener (listener);
        if (listeners.getListenerCount () == 0)
          pitchBendListeners.remove (this);
      }
    }
  }

  public PropertyBinding createSustainBinding ()
  {
    assert Conditions.check (isAccessible ());

    return new PropertyBinding (this, getDescriptor ().sustainProperty ());
  }

  public boolean isSustain ()
  {
    assert Conditions.check (isAccessible ());

    return sustain;
  }

  public void setSustain (boolean sustain)
  {
    assert isAccessible ();

    applySustain (sustain);
  }

  /**
   * Same order as the other apply methods: write the field, call onSustainChanged with the old
   * value, then notify this instance's listeners.
   */
  protected void applySustain (boolean sustain)
  {
    assert isAccessible ();

    if (sustain != this.sustain)
    {
      final boolean oldSustain = this.sustain;
      this.sustain = sustain;

      // Perform any additional changes due to the state change
      onSustainChanged (oldSustain);

      // Notify listeners
      if (sustainListeners != null)
      {
        final ListenerSet listeners = (ListenerSet) sustainListeners.get (this);
        if (listeners != null)
        {
          final PropertyBinding binding = createSustainBinding ();
          listeners.fireValueChanged (binding, sustain, oldSustain);
        }
      }
    }
  }

  protected void onSustainChanged (boolean oldSustain)
  {
    assert Conditions.check (isAccessible ());
  }

  public void addSustainListener (final ChangeListener listener)
  {
    assert Conditions.check (listener != null);
    assert Conditions.check (isAccessible ());
    assert Conditions.check (!isDisposed ());

    if (sustainListeners == null)
      sustainListeners = new HashMap ();

    ListenerSet listeners = (ListenerSet) sustainListeners.get (this);
    if (listeners == null)
    {
      listeners = new ListenerSet ();
      sustainListeners.put (this, listeners);
    }
    listeners.addListener (listener);
  }

  /**
   * Like the other remove methods, a missing map or set is ignored rather than treated as an
   * error.
   */
  public void removeSustainListener (final ChangeListener listener)
  {
    assert Conditions.check (isAccessible ());
    assert Conditions.check (sustainListeners != null);

    if (sustainListeners != null)
    {
      final ListenerSet listeners = (ListenerSet) sustainListeners.get (this);
      if (listeners != null)
      {
        listeners.removeListener (listener);
        if (listeners.getListenerCount () == 0)
          sustainListeners.remove (this);
      }
    }
  }

  protected FlaggedDeviceBase ()
  {
    super ();
  }

  /**
   * Final and empty, so subclasses cannot hook initialization through it.
   */
  protected final void finishInit ()
  {
    // Don't do anything
  }

  /**
   * Flags start false; change them only through the apply methods so that the hooks and listeners
   * run.
   */
  protected boolean relativeTimbre = false;
  /**
   * Static, so one map per flag serves all instances; it stays null until the first listener is
   * added and maps each instance to its ListenerSet.
   */
  private static HashMap relativeTimbreListeners;
  protected boolean pitchBend = false;
  private static HashMap pitchBendListeners;
  protected boolean sustain = false;
  private static HashMap sustainListeners;

  @Override
  public SpecNode getSpec ()
  {
    return getDescriptor ();
  }

  @Override
  public com.drarovan.ramona.core.CopyableObject copyObject ()
  {
    return createCopy ();
  }

  @Override
  public OwnerNode getOwner ()
  {
    return getNode ();
  }

  @Override
  public DeviceClass getDeviceClass ()
  {
    return getDescriptor ();
  }

  @Override
  public DeviceObject copyDeviceObject ()
  {
    return createCopy ();
  }

  @Override
  public DeviceOwnerNode getDeviceOwner ()
  {
    return getNode ();
  }

  @Override
  public DeviceComponentClass getDeviceComponentClass ()
  {
    return getDescriptor ();
  }

  @Override
  public DeviceComponentObject copyDeviceComponent ()
  {
    return createCopy ();
  }

  @Override
  public ComponentClass getComponentClass ()
  {
    return getDescriptor ();
  }

  @Override
  public ComponentObject copyComponent ()
  {
    return createCopy ();
  }

  @Override
  public ParamNode getParamSpec ()
  {
    return getDescriptor ();
  }

  @Override
  public BindingNode copyBinding ()
  {
    return createCopy ();
  }

  @Override
  public KindRefNode getKindRef ()
  {
    return getDescriptor ();
  }

  @Override
  public ProviderNode copyProvider ()
  {
    return createCopy ();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject copyModelObject ()
  {
    return createCopy ();
  }

  @Override
  public RoleNode getRoleSpec ()
  {
    return getDescriptor ();
  }

  /**
   * Returns a fresh ObjectCopier copy and does not call Object.clone, so Cloneable plays no part.
   */
  @Override
  public Object clone ()
  {
    return createCopy ();
  }
}
