/*
 * Stores a module's name and nineteen double parameters, and tells registered listeners whenever
 * one of them really changes. Every property follows the same path: setX asserts and delegates to
 * applyX, which compares, stores, calls the protected onXChanged hook and then fires. The event
 * comes from createXEvent, and it is fired through a ChangeSupport looked up for this instance in
 * a static map. addXListener creates these maps lazily, removeXListener prunes them when an
 * instance's last listener goes, and dispose clears this instance from every one of them before
 * the parent's dispose runs. The overridden node accessors resolve either to getBaseKind() or to a
 * fresh createCopy().
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyEvent;
import com.drarovan.ramona.core.HandleNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.StringPropertyEvent;
import com.drarovan.ramona.core.TargetNode;

import java.util.HashMap;

/**
 * Subclasses shape behaviour in two ways. Overriding getBaseKind changes the descriptors carried
 * by every event and the result of six node accessors. Overriding the empty onXChanged hooks adds
 * work that runs after the new value is stored and before listeners are told.
 */
public abstract class ModuleBase extends ParamBase
	implements ParamSource
{
	/**
	 * Does nothing itself; each field takes its default from its initialiser at the bottom of the
	 * class before any subclass constructor body runs.
	 */
	protected ModuleBase()
	{
	}
	
	protected final void finishInit()
	{
	}
	
	/**
	 * The listener maps are static, so an entry left behind would keep this instance and its
	 * listeners reachable after disposal. Each of the twenty maps therefore drops the whole entry
	 * for this instance at once, skipping maps no instance has created yet. super.dispose() runs
	 * last, once the entries are gone. The not-disposed requirement is only an assertion, so with
	 * assertions off a second call removes nothing and still reaches the parent.
	 */
	@Override
	public void dispose()
	{
		assert Invariants.check(!isDisposed());
		if(nameListeners != null)
			nameListeners.remove(this);
		if(volumeListeners != null)
			volumeListeners.remove(this);
		if(panListeners != null)
			panListeners.remove(this);
		if(pitchListeners != null)
			pitchListeners.remove(this);
		if(attackListeners != null)
			attackListeners.remove(this);
		if(gainListeners != null)
			gainListeners.remove(this);
		if(mixListeners != null)
			mixListeners.remove(this);
		if(decayListeners != null)
			decayListeners.remove(this);
		if(releaseListeners != null)
			releaseListeners.remove(this);
		if(cutoffListeners != null)
			cutoffListeners.remove(this);
		if(resonanceListeners != null)
			resonanceListeners.remove(this);
		if(driveListeners != null)
			driveListeners.remove(this);
		if(widthListeners != null)
			widthListeners.remove(this);
		if(delayListeners != null)
			delayListeners.remove(this);
		if(feedbackListeners != null)
			feedbackListeners.remove(this);
		if(depthListeners != null)
			depthListeners.remove(this);
		if(rateListeners != null)
			rateListeners.remove(this);
		if(sustainListeners != null)
			sustainListeners.remove(this);
		if(wetListeners != null)
			wetListeners.remove(this);
		if(dryListeners != null)
			dryListeners.remove(this);
		super.dispose();
	}
	
	// Returns a copy of this instance.
	public Controller createCopy()
	{
		// The cast compiles because the class is not final, but it throws ClassCastException at
		// run time unless the concrete instance is a Controller. A new ObjectCopier is built on
		// every call, and seven accessors below, clone included, all go through here.
		return (new ObjectCopier())
			.copy((Controller)this);
	}
	
	/**
	 * Returns ParamKind.DEFAULT unless overridden. Every createXEvent reads its property
	 * descriptor from this result, and getSpec, getKindNode, getWidgetNode, getParamNode,
	 * getKindRef and getRole all return it, so one override moves all of them together.
	 */
	public ParamKind getBaseKind()
	{
		return ParamKind.DEFAULT;
	}
	
	/**
	 * Reads the owner through super.getOwnerNode() rather than a virtual getOwnerNode() call,
	 * because the override below returns getOwner() and the two would recurse without end. A
	 * stored owner that is not an OwnerRef throws ClassCastException, while a null owner passes
	 * the cast and comes back as null.
	 */
	public OwnerRef getOwner()
	{
		return(OwnerRef)super.getOwnerNode();
	}
	
	/**
	 * Builds a new event on every call, with this instance as source and the name descriptor of
	 * getBaseKind(). applyName calls it only after finding a ChangeSupport, so no event object is
	 * made when nobody listens.
	 */
	public StringPropertyEvent createNameEvent()
	{
		assert Invariants.check(isAccessible());
		return new StringPropertyEvent(this, getBaseKind().nameProperty());
	}
	
	public String getName()
	{
		assert Invariants.check(isAccessible());
		return name;
	}
	
	/**
	 * The accessibility check here is a bare assert, and applyName repeats it. A subclass that
	 * needs the same change test and notification without going through the public setter can call
	 * applyName directly.
	 */
	public void setName(String name)
	{
		assert isAccessible();
		applyName(name);
	}
	
	/**
	 * The comparison uses equals, so an equal string held in a different object counts as no
	 * change: nothing is stored, the hook is skipped and nothing is fired. With assertions off, a
	 * null name gets past the assert and name.equals throws NullPointerException before any state
	 * changes. The field is written before the hook so both the hook and the listeners read the
	 * new name.
	 */
	protected void applyName(String name)
	{
		assert isAccessible();
		assert name != null;
		if(!name.equals(this.name))
		{
			String oldName = this.name;
			this.name = name;
			onNameChanged(oldName);
			if(nameListeners != null)
			{
				// The map is shared by all instances, so it can exist while holding no entry for
				// this one; in that case nothing is built or fired.
				ChangeSupport support = (ChangeSupport)nameListeners.get(this);
				if(support != null)
					support.fireValueChanged(createNameEvent(), name, oldName);
			}
		}
	}
	
	/**
	 * Called with the previous name while the field already holds the new one, and before any
	 * listener is told, so subclass state derived from the name can be brought up to date first.
	 */
	protected void onNameChanged(String oldName)
	{
		assert Invariants.check(isAccessible());
	}
	
	/**
	 * The shared map is created on the first registration by any instance, and one ChangeSupport
	 * per instance on that instance's first listener; later calls reuse it. All three
	 * preconditions are assertions only, so with assertions off none of them is enforced here.
	 */
	public void addNameListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(nameListeners == null)
			nameListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)nameListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			nameListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	/**
	 * The existence of the map is asserted yet still guarded, so with assertions off a removal
	 * before any registration does nothing. When an instance's last listener goes, its entry is
	 * removed, so the map keeps only instances that currently have listeners. The map itself is
	 * never set back to null.
	 */
	public void removeNameListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(nameListeners != null);
		if(nameListeners != null)
		{
			ChangeSupport support = (ChangeSupport)nameListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					nameListeners.remove(this);
			}
		}
	}
	
	/**
	 * The descriptor is fetched from getBaseKind() at fire time, so an override that depends on
	 * state gives the descriptor that holds when the change happens.
	 */
	public DoublePropertyEvent createVolumeEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().volumeProperty());
	}
	
	public double getVolume()
	{
		assert Invariants.check(isAccessible());
		return volume;
	}
	
	public void setVolume(double volume)
	{
		assert isAccessible();
		applyVolume(volume);
	}
	
	/**
	 * The change test uses != on doubles, so it follows IEEE comparison. Going from 0.0 to -0.0
	 * counts as no change and is not stored. Setting NaN while the field already holds NaN counts
	 * as a change every time, and it is stored and fired again.
	 */
	protected void applyVolume(double volume)
	{
		assert Invariants.check(isAccessible());
		if(volume != this.volume)
		{
			double oldVolume = this.volume;
			this.volume = volume;
			onVolumeChanged(oldVolume);
			if(volumeListeners != null)
			{
				ChangeSupport support = (ChangeSupport)volumeListeners.get(this);
				if(support != null)
					support.fireValueChanged(createVolumeEvent(), volume, oldVolume);
			}
		}
	}
	
	/**
	 * For example, setVolume(0.5) on a fresh instance calls this with 0.0 while getVolume()
	 * already returns 0.5.
	 */
	protected void onVolumeChanged(double oldVolume)
	{
		assert Invariants.check(isAccessible());
	}
	
	/**
	 * Listeners are per instance: each instance has its own ChangeSupport entry in the shared map,
	 * so a listener added here is not told about volume changes on any other instance.
	 */
	public void addVolumeListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(volumeListeners == null)
			volumeListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)volumeListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			volumeListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	/**
	 * Removing from an instance that never had a volume listener finds no ChangeSupport and
	 * returns without effect.
	 */
	public void removeVolumeListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(volumeListeners != null);
		if(volumeListeners != null)
		{
			ChangeSupport support = (ChangeSupport)volumeListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					volumeListeners.remove(this);
			}
		}
	}
	
	public DoublePropertyEvent createPanEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().panProperty());
	}
	
	public double getPan()
	{
		assert Invariants.check(isAccessible());
		return pan;
	}
	
	public void setPan(double pan)
	{
		assert isAccessible();
		applyPan(pan);
	}
	
	/**
	 * For example, with pan at 0.0, setPan(-1.0) stores -1.0, calls onPanChanged(0.0) and then
	 * fires with new -1.0 and old 0.0. A second setPan(-1.0) stops at the comparison and fires
	 * nothing.
	 */
	protected void applyPan(double pan)
	{
		assert Invariants.check(isAccessible());
		if(pan != this.pan)
		{
			double oldPan = this.pan;
			this.pan = pan;
			onPanChanged(oldPan);
			if(panListeners != null)
			{
				ChangeSupport support = (ChangeSupport)panListeners.get(this);
				if(support != null)
					support.fireValueChanged(createPanEvent(), pan, oldPan);
			}
		}
	}
	
	protected void onPanChanged(double oldPan)
	{
		assert Invariants.check(isAccessible());
	}
	
	/**
	 * If this instance's ChangeSupport already exists, only addListener runs; nothing new goes
	 * into the map.
	 */
	public void addPanListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(panListeners == null)
			panListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)panListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			panListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removePanListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(panListeners != null);
		if(panListeners != null)
		{
			ChangeSupport support = (ChangeSupport)panListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					panListeners.remove(this);
			}
		}
	}
	
	public DoublePropertyEvent createPitchEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().pitchProperty());
	}
	
	public double getPitch()
	{
		assert Invariants.check(isAccessible());
		return pitch;
	}
	
	public void setPitch(double pitch)
	{
		assert isAccessible();
		applyPitch(pitch);
	}
	
	/**
	 * No range is enforced at this level: any double, including negative or infinite values, is
	 * stored as given and passed to the hook and listeners.
	 */
	protected void applyPitch(double pitch)
	{
		assert Invariants.check(isAccessible());
		if(pitch != this.pitch)
		{
			double oldPitch = this.pitch;
			this.pitch = pitch;
			onPitchChanged(oldPitch);
			if(pitchListeners != null)
			{
				ChangeSupport support = (ChangeSupport)pitchListeners.get(this);
				if(support != null)
					support.fireValueChanged(createPitchEvent(), pitch, oldPitch);
			}
		}
	}
	
	protected void onPitchChanged(double oldPitch)
	{
		assert Invariants.check(isAccessible());
	}
	
	/**
	 * Registration requires an accessible, not yet disposed instance, which is checked only when
	 * assertions are enabled.
	 */
	public void addPitchListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(pitchListeners == null)
			pitchListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)pitchListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			pitchListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removePitchListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(pitchListeners != null);
		if(pitchListeners != null)
		{
			ChangeSupport support = (ChangeSupport)pitchListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					pitchListeners.remove(this);
			}
		}
	}
	
	public DoublePropertyEvent createAttackEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().attackProperty());
	}
	
	public double getAttack()
	{
		assert Invariants.check(isAccessible());
		return attack;
	}
	
	public void setAttack(double attack)
	{
		assert isAccessible();
		applyAttack(attack);
	}
	
	/**
	 * Hook and listeners run synchronously inside the setter. If onAttackChanged throws, the field
	 * already holds the new value and no listener is told of it.
	 */
	protected void applyAttack(double attack)
	{
		assert Invariants.check(isAccessible());
		if(attack != this.attack)
		{
			double oldAttack = this.attack;
			this.attack = attack;
			onAttackChanged(oldAttack);
			if(attackListeners != null)
			{
				ChangeSupport support = (ChangeSupport)attackListeners.get(this);
				if(support != null)
					support.fireValueChanged(createAttackEvent(), attack, oldAttack);
			}
		}
	}
	
	protected void onAttackChanged(double oldAttack)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addAttackListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(attackListeners == null)
			attackListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)attackListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			attackListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	/**
	 * The entry is dropped as soon as the listener count reaches zero, so the next
	 * addAttackListener on this instance builds a fresh ChangeSupport.
	 */
	public void removeAttackListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(attackListeners != null);
		if(attackListeners != null)
		{
			ChangeSupport support = (ChangeSupport)attackListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					attackListeners.remove(this);
			}
		}
	}
	
	public DoublePropertyEvent createGainEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().gainProperty());
	}
	
	public double getGain()
	{
		assert Invariants.check(isAccessible());
		return gain;
	}
	
	public void setGain(double gain)
	{
		assert isAccessible();
		applyGain(gain);
	}
	
	/**
	 * Gain starts at 1.0, so setGain(1.0) on a fresh instance changes nothing and fires nothing.
	 * setGain(0.0) fires with new 0.0 and old 1.0.
	 */
	protected void applyGain(double gain)
	{
		assert Invariants.check(isAccessible());
		if(gain != this.gain)
		{
			double oldGain = this.gain;
			this.gain = gain;
			onGainChanged(oldGain);
			if(gainListeners != null)
			{
				ChangeSupport support = (ChangeSupport)gainListeners.get(this);
				if(support != null)
					support.fireValueChanged(createGainEvent(), gain, oldGain);
			}
		}
	}
	
	protected void onGainChanged(double oldGain)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addGainListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(gainListeners == null)
			gainListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)gainListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			gainListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeGainListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(gainListeners != null);
		if(gainListeners != null)
		{
			ChangeSupport support = (ChangeSupport)gainListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					gainListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createMixEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().mixProperty());
	}
	
	public double getMix()
	{
		assert Invariants.check(isAccessible());
		return mix;
	}
	
	public void setMix(double mix)
	{
		assert isAccessible();
		applyMix(mix);
	}
	
	/**
	 * If a listener calls setMix again during notification, the nested call sees the value already
	 * stored. Re-setting the same value returns quietly, while a different value re-enters the
	 * hook and fires a nested notification inside the outer one.
	 */
	protected void applyMix(double mix)
	{
		assert Invariants.check(isAccessible());
		if(mix != this.mix)
		{
			double oldMix = this.mix;
			this.mix = mix;
			onMixChanged(oldMix);
			if(mixListeners != null)
			{
				ChangeSupport support = (ChangeSupport)mixListeners.get(this);
				if(support != null)
					support.fireValueChanged(createMixEvent(), mix, oldMix);
			}
		}
	}
	
	protected void onMixChanged(double oldMix)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addMixListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(mixListeners == null)
			mixListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)mixListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			mixListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeMixListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(mixListeners != null);
		if(mixListeners != null)
		{
			ChangeSupport support = (ChangeSupport)mixListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					mixListeners.remove(this);
			}
		}
	}
	
	public DoublePropertyEvent createDecayEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().decayProperty());
	}
	
	public double getDecay()
	{
		assert Invariants.check(isAccessible());
		return decay;
	}
	
	public void setDecay(double decay)
	{
		assert isAccessible();
		applyDecay(decay);
	}
	
	/**
	 * For example, decay going from 0.0 to 0.25 calls onDecayChanged(0.0) and then
	 * fireValueChanged(event, 0.25, 0.0). The new value is passed before the old, as for every
	 * other property.
	 */
	protected void applyDecay(double decay)
	{
		assert Invariants.check(isAccessible());
		if(decay != this.decay)
		{
			double oldDecay = this.decay;
			this.decay = decay;
			onDecayChanged(oldDecay);
			if(decayListeners != null)
			{
				ChangeSupport support = (ChangeSupport)decayListeners.get(this);
				if(support != null)
					support.fireValueChanged(createDecayEvent(), decay, oldDecay);
			}
		}
	}
	
	protected void onDecayChanged(double oldDecay)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addDecayListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(decayListeners == null)
			decayListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)decayListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			decayListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeDecayListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(decayListeners != null);
		if(decayListeners != null)
		{
			ChangeSupport support = (ChangeSupport)decayListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					decayListeners.remove(this);
			}
		}
	}
	
	public DoublePropertyEvent createReleaseEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().releaseProperty());
	}
	
	public double getRelease()
	{
		assert Invariants.check(isAccessible());
		return release;
	}
	
	public void setRelease(double release)
	{
		assert isAccessible();
		applyRelease(release);
	}
	
	/**
	 * Because the hook receives the old value while the field holds the new one, a subclass can
	 * work out the step. For example, release going from 0.25 to 0.75 gives 0.5 inside
	 * onReleaseChanged.
	 */
	protected void applyRelease(double release)
	{
		assert Invariants.check(isAccessible());
		if(release != this.release)
		{
			double oldRelease = this.release;
			this.release = release;
			onReleaseChanged(oldRelease);
			if(releaseListeners != null)
			{
				ChangeSupport support = (ChangeSupport)releaseListeners.get(this);
				if(support != null)
					support.fireValueChanged(createReleaseEvent(), release, oldRelease);
			}
		}
	}
	
	protected void onReleaseChanged(double oldRelease)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addReleaseListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(releaseListeners == null)
			releaseListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)releaseListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			releaseListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeReleaseListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(releaseListeners != null);
		if(releaseListeners != null)
		{
			ChangeSupport support = (ChangeSupport)releaseListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					releaseListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createCutoffEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().cutoffProperty());
	}
	
	public double getCutoff()
	{
		assert Invariants.check(isAccessible());
		return cutoff;
	}
	
	public void setCutoff(double cutoff)
	{
		assert isAccessible();
		applyCutoff(cutoff);
	}
	
	/**
	 * The ChangeSupport is looked up after the hook returns. So if a listener is added inside
	 * onCutoffChanged on an instance that had none, it is already registered when the lookup
	 * happens and receives this same change.
	 */
	protected void applyCutoff(double cutoff)
	{
		assert Invariants.check(isAccessible());
		if(cutoff != this.cutoff)
		{
			double oldCutoff = this.cutoff;
			this.cutoff = cutoff;
			onCutoffChanged(oldCutoff);
			if(cutoffListeners != null)
			{
				ChangeSupport support = (ChangeSupport)cutoffListeners.get(this);
				if(support != null)
					support.fireValueChanged(createCutoffEvent(), cutoff, oldCutoff);
			}
		}
	}
	
	protected void onCutoffChanged(double oldCutoff)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addCutoffListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(cutoffListeners == null)
			cutoffListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)cutoffListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			cutoffListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeCutoffListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(cutoffListeners != null);
		if(cutoffListeners != null)
		{
			ChangeSupport support = (ChangeSupport)cutoffListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					cutoffListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createResonanceEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().resonanceProperty());
	}
	
	public double getResonance()
	{
		assert Invariants.check(isAccessible());
		return resonance;
	}
	
	public void setResonance(double resonance)
	{
		assert isAccessible();
		applyResonance(resonance);
	}
	
	/**
	 * If onResonanceChanged removes the only resonance listener, removeResonanceListener drops the
	 * entry, and the lookup that follows finds nothing, so no event is built.
	 */
	protected void applyResonance(double resonance)
	{
		assert Invariants.check(isAccessible());
		if(resonance != this.resonance)
		{
			double oldResonance = this.resonance;
			this.resonance = resonance;
			onResonanceChanged(oldResonance);
			if(resonanceListeners != null)
			{
				ChangeSupport support = (ChangeSupport)resonanceListeners.get(this);
				if(support != null)
					support.fireValueChanged(createResonanceEvent(), resonance, oldResonance);
			}
		}
	}
	
	protected void onResonanceChanged(double oldResonance)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addResonanceListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(resonanceListeners == null)
			resonanceListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)resonanceListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			resonanceListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeResonanceListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(resonanceListeners != null);
		if(resonanceListeners != null)
		{
			ChangeSupport support = (ChangeSupport)resonanceListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					resonanceListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createDriveEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().driveProperty());
	}
	
	public double getDrive()
	{
		assert Invariants.check(isAccessible());
		return drive;
	}
	
	public void setDrive(double drive)
	{
		assert isAccessible();
		applyDrive(drive);
	}
	
	/**
	 * createDriveEvent runs only once a ChangeSupport is found, so a change on an instance without
	 * drive listeners costs one map lookup beyond the store and the hook.
	 */
	protected void applyDrive(double drive)
	{
		assert Invariants.check(isAccessible());
		if(drive != this.drive)
		{
			double oldDrive = this.drive;
			this.drive = drive;
			onDriveChanged(oldDrive);
			if(driveListeners != null)
			{
				ChangeSupport support = (ChangeSupport)driveListeners.get(this);
				if(support != null)
					support.fireValueChanged(createDriveEvent(), drive, oldDrive);
			}
		}
	}
	
	protected void onDriveChanged(double oldDrive)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addDriveListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(driveListeners == null)
			driveListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)driveListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			driveListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeDriveListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(driveListeners != null);
		if(driveListeners != null)
		{
			ChangeSupport support = (ChangeSupport)driveListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					driveListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createWidthEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().widthProperty());
	}
	
	public double getWidth()
	{
		assert Invariants.check(isAccessible());
		return width;
	}
	
	/**
	 * For example, setWidth(2.0) on a fresh instance passes the assertion and hands over to
	 * applyWidth, which fires once with new 2.0 and old 0.0.
	 */
	public void setWidth(double width)
	{
		assert isAccessible();
		applyWidth(width);
	}
	
	protected void applyWidth(double width)
	{
		assert Invariants.check(isAccessible());
		if(width != this.width)
		{
			double oldWidth = this.width;
			this.width = width;
			onWidthChanged(oldWidth);
			if(widthListeners != null)
			{
				ChangeSupport support = (ChangeSupport)widthListeners.get(this);
				if(support != null)
					support.fireValueChanged(createWidthEvent(), width, oldWidth);
			}
		}
	}
	
	protected void onWidthChanged(double oldWidth)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addWidthListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(widthListeners == null)
			widthListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)widthListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			widthListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeWidthListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(widthListeners != null);
		if(widthListeners != null)
		{
			ChangeSupport support = (ChangeSupport)widthListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					widthListeners.remove(this);
			}
		}
	}
	
	public DoublePropertyEvent createDelayEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().delayProperty());
	}
	
	public double getDelay()
	{
		assert Invariants.check(isAccessible());
		return delay;
	}
	
	public void setDelay(double delay)
	{
		assert isAccessible();
		applyDelay(delay);
	}
	
	/**
	 * With assertions disabled, accessibility is not checked here or in the setter, and a changed
	 * delay is still stored, passed to the hook and fired.
	 */
	protected void applyDelay(double delay)
	{
		assert Invariants.check(isAccessible());
		if(delay != this.delay)
		{
			double oldDelay = this.delay;
			this.delay = delay;
			onDelayChanged(oldDelay);
			if(delayListeners != null)
			{
				ChangeSupport support = (ChangeSupport)delayListeners.get(this);
				if(support != null)
					support.fireValueChanged(createDelayEvent(), delay, oldDelay);
			}
		}
	}
	
	protected void onDelayChanged(double oldDelay)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addDelayListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(delayListeners == null)
			delayListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)delayListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			delayListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeDelayListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(delayListeners != null);
		if(delayListeners != null)
		{
			ChangeSupport support = (ChangeSupport)delayListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					delayListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createFeedbackEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().feedbackProperty());
	}
	
	public double getFeedback()
	{
		assert Invariants.check(isAccessible());
		return feedback;
	}
	
	public void setFeedback(double feedback)
	{
		assert isAccessible();
		applyFeedback(feedback);
	}
	
	/**
	 * All instances share feedbackListeners but each has its own entry, so setFeedback on one
	 * instance fires only that instance's listeners.
	 */
	protected void applyFeedback(double feedback)
	{
		assert Invariants.check(isAccessible());
		if(feedback != this.feedback)
		{
			double oldFeedback = this.feedback;
			this.feedback = feedback;
			onFeedbackChanged(oldFeedback);
			if(feedbackListeners != null)
			{
				ChangeSupport support = (ChangeSupport)feedbackListeners.get(this);
				if(support != null)
					support.fireValueChanged(createFeedbackEvent(), feedback, oldFeedback);
			}
		}
	}
	
	protected void onFeedbackChanged(double oldFeedback)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addFeedbackListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(feedbackListeners == null)
			feedbackListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)feedbackListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			feedbackListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeFeedbackListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(feedbackListeners != null);
		if(feedbackListeners != null)
		{
			ChangeSupport support = (ChangeSupport)feedbackListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					feedbackListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createDepthEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().depthProperty());
	}
	
	public double getDepth()
	{
		assert Invariants.check(isAccessible());
		return depth;
	}
	
	public void setDepth(double depth)
	{
		assert isAccessible();
		applyDepth(depth);
	}
	
	/**
	 * The comparison is exact, so any difference counts as a change and fires, however small, for
	 * example from 0.5 to 0.5000001. Callers that want a tolerance must apply it before calling
	 * setDepth.
	 */
	protected void applyDepth(double depth)
	{
		assert Invariants.check(isAccessible());
		if(depth != this.depth)
		{
			double oldDepth = this.depth;
			this.depth = depth;
			onDepthChanged(oldDepth);
			if(depthListeners != null)
			{
				ChangeSupport support = (ChangeSupport)depthListeners.get(this);
				if(support != null)
					support.fireValueChanged(createDepthEvent(), depth, oldDepth);
			}
		}
	}
	
	protected void onDepthChanged(double oldDepth)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addDepthListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(depthListeners == null)
			depthListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)depthListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			depthListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeDepthListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(depthListeners != null);
		if(depthListeners != null)
		{
			ChangeSupport support = (ChangeSupport)depthListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					depthListeners.remove(this);
			}
		}
	}
	
	public DoublePropertyEvent createRateEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().rateProperty());
	}
	
	public double getRate()
	{
		assert Invariants.check(isAccessible());
		return rate;
	}
	
	public void setRate(double rate)
	{
		assert isAccessible();
		applyRate(rate);
	}
	
	/**
	 * Setting Double.POSITIVE_INFINITY twice fires only once, because infinity compares equal to
	 * itself, unlike NaN.
	 */
	protected void applyRate(double rate)
	{
		assert Invariants.check(isAccessible());
		if(rate != this.rate)
		{
			double oldRate = this.rate;
			this.rate = rate;
			onRateChanged(oldRate);
			if(rateListeners != null)
			{
				ChangeSupport support = (ChangeSupport)rateListeners.get(this);
				if(support != null)
					support.fireValueChanged(createRateEvent(), rate, oldRate);
			}
		}
	}
	
	protected void onRateChanged(double oldRate)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addRateListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(rateListeners == null)
			rateListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)rateListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			rateListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeRateListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(rateListeners != null);
		if(rateListeners != null)
		{
			ChangeSupport support = (ChangeSupport)rateListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					rateListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createSustainEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().sustainProperty());
	}
	
	public double getSustain()
	{
		assert Invariants.check(isAccessible());
		return sustain;
	}
	
	public void setSustain(double sustain)
	{
		assert isAccessible();
		applySustain(sustain);
	}
	
	/**
	 * Sustain starts at 1.0, so the first setSustain(0.8) calls onSustainChanged(1.0) and fires
	 * with new 0.8 and old 1.0.
	 */
	protected void applySustain(double sustain)
	{
		assert Invariants.check(isAccessible());
		if(sustain != this.sustain)
		{
			double oldSustain = this.sustain;
			this.sustain = sustain;
			onSustainChanged(oldSustain);
			if(sustainListeners != null)
			{
				ChangeSupport support = (ChangeSupport)sustainListeners.get(this);
				if(support != null)
					support.fireValueChanged(createSustainEvent(), sustain, oldSustain);
			}
		}
	}
	
	protected void onSustainChanged(double oldSustain)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addSustainListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(sustainListeners == null)
			sustainListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)sustainListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			sustainListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeSustainListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(sustainListeners != null);
		if(sustainListeners != null)
		{
			ChangeSupport support = (ChangeSupport)sustainListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					sustainListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createWetEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().wetProperty());
	}
	
	public double getWet()
	{
		assert Invariants.check(isAccessible());
		return wet;
	}
	
	public void setWet(double wet)
	{
		assert isAccessible();
		applyWet(wet);
	}
	
	/**
	 * Wet and dry are independent fields with separate maps. Changing wet leaves dry untouched,
	 * and a listener must register on both to hear about both.
	 */
	protected void applyWet(double wet)
	{
		assert Invariants.check(isAccessible());
		if(wet != this.wet)
		{
			double oldWet = this.wet;
			this.wet = wet;
			onWetChanged(oldWet);
			if(wetListeners != null)
			{
				ChangeSupport support = (ChangeSupport)wetListeners.get(this);
				if(support != null)
					support.fireValueChanged(createWetEvent(), wet, oldWet);
			}
		}
	}
	
	protected void onWetChanged(double oldWet)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addWetListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(wetListeners == null)
			wetListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)wetListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			wetListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeWetListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(wetListeners != null);
		if(wetListeners != null)
		{
			ChangeSupport support = (ChangeSupport)wetListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					wetListeners.remove(this);
			}
		}
	}

	public DoublePropertyEvent createDryEvent()
	{
		assert Invariants.check(isAccessible());
		return new DoublePropertyEvent(this, getBaseKind().dryProperty());
	}
	
	public double getDry()
	{
		assert Invariants.check(isAccessible());
		return dry;
	}
	
	public void setDry(double dry)
	{
		assert isAccessible();
		applyDry(dry);
	}
	
	/**
	 * Dry starts at 0.0, unlike wet's 1.0. On a fresh instance setDry(1.0) fires with new 1.0 and
	 * old 0.0, and setDry(0.0) fires nothing.
	 */
	protected void applyDry(double dry)
	{
		assert Invariants.check(isAccessible());
		if(dry != this.dry)
		{
			double oldDry = this.dry;
			this.dry = dry;
			onDryChanged(oldDry);
			if(dryListeners != null)
			{
				ChangeSupport support = (ChangeSupport)dryListeners.get(this);
				if(support != null)
					support.fireValueChanged(createDryEvent(), dry, oldDry);
			}
		}
	}
	
	protected void onDryChanged(double oldDry)
	{
		assert Invariants.check(isAccessible());
	}
	
	public void addDryListener(ValueListener l)
	{
		assert Invariants.check(l != null);
		assert Invariants.check(isAccessible());
		assert Invariants.check(!isDisposed());
		if(dryListeners == null)
			dryListeners = new HashMap();
		ChangeSupport support = (ChangeSupport)dryListeners.get(this);
		if(support == null)
		{
			support = new ChangeSupport();
			dryListeners.put(this, support);
		}
		support.addListener(l);
	}
	
	public void removeDryListener(ValueListener l)
	{
		assert Invariants.check(isAccessible());
		assert Invariants.check(dryListeners != null);
		if(dryListeners != null)
		{
			ChangeSupport support = (ChangeSupport)dryListeners.get(this);
			if(support != null)
			{
				support.removeListener(l);
				if(support.getListenerCount() == 0)
					dryListeners.remove(this);
			}
		}
	}
	
	/**
	 * Adds no checks of its own and does not look at the listener maps; any
	 * InvariantFailedException comes from ParamBase.validate.
	 */
	@Override
	public void validate()
		throws InvariantFailedException
	{
		super.validate();
	}
	
	/**
	 * Like getKindNode, getWidgetNode, getParamNode, getKindRef and getRole, this follows any
	 * getBaseKind override.
	 */
	@Override
	public SpecNode getSpec()
	{
		return getBaseKind();
	}
	
	/**
	 * Returns getOwner(), which reads the parent's stored node; that is why getOwner has to call
	 * super rather than this method.
	 */
	@Override
	public OwnerNode getOwnerNode()
	{
		return getOwner();
	}
	
	/**
	 * Every call runs createCopy again with a new ObjectCopier rather than returning one cached
	 * result, and it carries the same requirement that the instance be a Controller.
	 */
	@Override
	public HandleNode getHandle()
	{
		return createCopy();
	}
	
	@Override
	public KindNode getKindNode()
	{
		return getBaseKind();
	}
	
	/**
	 * Returns the createCopy result, not this instance. getCoreView, getBinding, getProvider,
	 * getTarget and clone behave the same way.
	 */
	@Override
	public ParamBase getParamBase()
	{
		return createCopy();
	}
	
	@Override
	public WidgetNode getWidgetNode()
	{
		return getBaseKind();
	}
	
	@Override
	public CoreViewNode getCoreView()
	{
		return createCopy();
	}
	
	@Override
	public ParamNode getParamNode()
	{
		return getBaseKind();
	}
	
	@Override
	public BindingNode getBinding()
	{
		return createCopy();
	}
	
	@Override
	public KindRefNode getKindRef()
	{
		return getBaseKind();
	}
	
	@Override
	public ProviderNode getProvider()
	{
		return createCopy();
	}
	
	@Override
	public TargetNode getTarget()
	{
		return createCopy();
	}
	
	@Override
	public RoleNode getRole()
	{
		return getBaseKind();
	}
	
	/**
	 * Does not call super.clone(). The result comes from createCopy, so it depends on ObjectCopier
	 * and on the Controller cast, not on Cloneable.
	 */
	@Override
	public Object clone()
	{
		return createCopy();
	}
	
	// Listener maps are shared by all instances and keyed by instance; each is created on first use.
	protected String name = "";
	/**
	 * Raw HashMap: values go in as ChangeSupport and are cast back on every read, so only
	 * ChangeSupport objects may be stored here.
	 */
	private static HashMap nameListeners;
	/**
	 * Defaults matter for change detection: on a fresh instance, setting a property to its default
	 * changes nothing and fires nothing.
	 */
	protected double volume = 0.0;
	private static HashMap volumeListeners;
	protected double pan = 0.0;
	private static HashMap panListeners;
	protected double pitch = 0.0;
	private static HashMap pitchListeners;
	protected double attack = 0.0;
	private static HashMap attackListeners;
	/**
	 * Gain, mix, sustain and wet start at 1.0; every other double starts at 0.0.
	 */
	protected double gain = 1.0;
	private static HashMap gainListeners;
	protected double mix = 1.0;
	private static HashMap mixListeners;
	protected double decay = 0.0;
	private static HashMap decayListeners;
	protected double release = 0.0;
	private static HashMap releaseListeners;
	protected double cutoff = 0.0;
	private static HashMap cutoffListeners;
	protected double resonance = 0.0;
	private static HashMap resonanceListeners;
	protected double drive = 0.0;
	private static HashMap driveListeners;
	protected double width = 0.0;
	private static HashMap widthListeners;
	protected double delay = 0.0;
	private static HashMap delayListeners;
	protected double feedback = 0.0;
	private static HashMap feedbackListeners;
	protected double depth = 0.0;
	private static HashMap depthListeners;
	protected double rate = 0.0;
	private static HashMap rateListeners;
	protected double sustain = 1.0;
	private static HashMap sustainListeners;
	protected double wet = 1.0;
	private static HashMap wetListeners;
	protected double dry = 0.0;
	private static HashMap dryListeners;
}
