package unnamed;

import com.drarovan.ramona.core.DoublePropertyEvent;
import com.drarovan.ramona.core.HandleNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.StringPropertyEvent;
import com.drarovan.ramona.core.TargetNode;

import java.util.HashMap;

public abstract class ModuleBase extends ParamBase
	implements ParamSource
{
	static final boolean assertionsDisabled = !ModuleBase.class.desiredAssertionStatus();
	
	protected ModuleBase()
	{
	}
	
	protected final void finishInit()
	{
	}
	
	@Override
	public void dispose()
	{
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		return (new ObjectCopier())
			.copy((Controller)this);
	}
	
	public ParamKind getBaseKind()
	{
		return ParamKind.DEFAULT;
	}
	
	public OwnerRef getOwner()
	{
		return(OwnerRef)super.getOwnerNode();
	}
	
	public StringPropertyEvent createNameEvent()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new StringPropertyEvent(this, getBaseKind().nameProperty());
	}
	
	public String getName()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return name;
	}
	
	public void setName(String name)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyName(name);
	}
	
	protected void applyName(String name)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		if(!assertionsDisabled && name == null) throw new AssertionError();
		if(!name.equals(this.name))
		{
			String oldName = this.name;
			this.name = name;
			onNameChanged(oldName);
			if(nameListeners != null)
			{
				ChangeSupport support = (ChangeSupport)nameListeners.get(this);
				if(support != null)
					support.fireValueChanged(createNameEvent(), name, oldName);
			}
		}
	}
	
	protected void onNameChanged(String oldName)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addNameListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
	
	public void removeNameListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(nameListeners != null)) throw new AssertionError();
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
	
	public DoublePropertyEvent createVolumeEvent()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().volumeProperty());
	}
	
	public double getVolume()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return volume;
	}
	
	public void setVolume(double volume)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyVolume(volume);
	}
	
	protected void applyVolume(double volume)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
	
	protected void onVolumeChanged(double oldVolume)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addVolumeListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
	
	public void removeVolumeListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(volumeListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().panProperty());
	}
	
	public double getPan()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return pan;
	}
	
	public void setPan(double pan)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyPan(pan);
	}
	
	protected void applyPan(double pan)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addPanListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(panListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().pitchProperty());
	}
	
	public double getPitch()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return pitch;
	}
	
	public void setPitch(double pitch)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyPitch(pitch);
	}
	
	protected void applyPitch(double pitch)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addPitchListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(pitchListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().attackProperty());
	}
	
	public double getAttack()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return attack;
	}
	
	public void setAttack(double attack)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyAttack(attack);
	}
	
	protected void applyAttack(double attack)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addAttackListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
	
	public void removeAttackListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(attackListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().gainProperty());
	}
	
	public double getGain()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return gain;
	}
	
	public void setGain(double gain)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyGain(gain);
	}
	
	protected void applyGain(double gain)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addGainListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(gainListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().mixProperty());
	}
	
	public double getMix()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return mix;
	}
	
	public void setMix(double mix)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyMix(mix);
	}
	
	protected void applyMix(double mix)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addMixListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(mixListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().decayProperty());
	}
	
	public double getDecay()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return decay;
	}
	
	public void setDecay(double decay)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyDecay(decay);
	}
	
	protected void applyDecay(double decay)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addDecayListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(decayListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().releaseProperty());
	}
	
	public double getRelease()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return release;
	}
	
	public void setRelease(double release)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyRelease(release);
	}
	
	protected void applyRelease(double release)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addReleaseListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(releaseListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().cutoffProperty());
	}
	
	public double getCutoff()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return cutoff;
	}
	
	public void setCutoff(double cutoff)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyCutoff(cutoff);
	}
	
	protected void applyCutoff(double cutoff)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addCutoffListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(cutoffListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().resonanceProperty());
	}
	
	public double getResonance()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return resonance;
	}
	
	public void setResonance(double resonance)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyResonance(resonance);
	}
	
	protected void applyResonance(double resonance)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addResonanceListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(resonanceListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().driveProperty());
	}
	
	public double getDrive()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return drive;
	}
	
	public void setDrive(double drive)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyDrive(drive);
	}
	
	protected void applyDrive(double drive)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addDriveListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(driveListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().widthProperty());
	}
	
	public double getWidth()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return width;
	}
	
	public void setWidth(double width)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyWidth(width);
	}
	
	protected void applyWidth(double width)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addWidthListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(widthListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().delayProperty());
	}
	
	public double getDelay()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return delay;
	}
	
	public void setDelay(double delay)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyDelay(delay);
	}
	
	protected void applyDelay(double delay)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addDelayListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(delayListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().feedbackProperty());
	}
	
	public double getFeedback()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return feedback;
	}
	
	public void setFeedback(double feedback)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyFeedback(feedback);
	}
	
	protected void applyFeedback(double feedback)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addFeedbackListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(feedbackListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().depthProperty());
	}
	
	public double getDepth()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return depth;
	}
	
	public void setDepth(double depth)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyDepth(depth);
	}
	
	protected void applyDepth(double depth)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addDepthListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(depthListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().rateProperty());
	}
	
	public double getRate()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return rate;
	}
	
	public void setRate(double rate)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyRate(rate);
	}
	
	protected void applyRate(double rate)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addRateListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(rateListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().sustainProperty());
	}
	
	public double getSustain()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return sustain;
	}
	
	public void setSustain(double sustain)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applySustain(sustain);
	}
	
	protected void applySustain(double sustain)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addSustainListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(sustainListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().wetProperty());
	}
	
	public double getWet()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return wet;
	}
	
	public void setWet(double wet)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyWet(wet);
	}
	
	protected void applyWet(double wet)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addWetListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(wetListeners != null)) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return new DoublePropertyEvent(this, getBaseKind().dryProperty());
	}
	
	public double getDry()
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		return dry;
	}
	
	public void setDry(double dry)
	{
		if(!assertionsDisabled && !isAccessible()) throw new AssertionError();
		applyDry(dry);
	}
	
	protected void applyDry(double dry)
	{
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
	}
	
	public void addDryListener(ValueListener l)
	{
		if(!assertionsDisabled && !Invariants.check(l != null)) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(!isDisposed())) throw new AssertionError();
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
		if(!assertionsDisabled && !Invariants.check(isAccessible())) throw new AssertionError();
		if(!assertionsDisabled && !Invariants.check(dryListeners != null)) throw new AssertionError();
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
	
	@Override
	public void validate()
		throws InvariantFailedException
	{
		super.validate();
	}
	
	@Override
	public SpecNode getSpec()
	{
		return getBaseKind();
	}
	
	@Override
	public OwnerNode getOwnerNode()
	{
		return getOwner();
	}
	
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
	
	@Override
	public Object clone()
	{
		return createCopy();
	}
	
	// Listener maps are shared by all instances and keyed by instance; each is created on first use.
	protected String name = "";
	private static HashMap nameListeners;
	protected double volume = 0.0;
	private static HashMap volumeListeners;
	protected double pan = 0.0;
	private static HashMap panListeners;
	protected double pitch = 0.0;
	private static HashMap pitchListeners;
	protected double attack = 0.0;
	private static HashMap attackListeners;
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
