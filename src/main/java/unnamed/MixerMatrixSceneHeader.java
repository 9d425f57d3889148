/*
 * Header node for one track that holds boolean flags (active, selected, armed, visible, host, big
 * height) and notifies a separate listener set for each flag. create takes a new header from the
 * shared widget, binds it to the track at the context's index, and marks it active. Each setter
 * notifies only when the value changes, and the *Flag setters and the ArmedValue listener methods
 * are aliases of the plain ones.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.PropertyEvent;

public class MixerMatrixSceneHeader
   extends CoreViewNode implements WidgetElement, CoreNode
{
   /**
    * The track is the entry at the context's index in the list that tracks.listTracks(false)
    * returns.
    */
   public static MixerMatrixSceneHeader create( TrackHost host, LaneContext context, TrackContainer tracks ) {
      MixerMatrixSceneHeader header = MixerMatrixSceneHeaderWidget.instance.createHeader();
      header.track = (Track) tracks.listTracks( false ).get( context.getIndex() );
      // Set directly rather than through setActive, so no event fires here.
      header.active = true;
      return header;
   }

   public Track getTrack() {
      return track;
   }

   public boolean isActive() {
      return active;
   }

   public void setActive( boolean value ) {
      boolean old = active;
      active = value;
      fire( activeListeners, "is_active", value, old );
   }

   public boolean isSelected() {
      return selected;
   }

   public void setSelected( boolean value ) {
      boolean old = selected;
      selected = value;
      fire( selectedListeners, "is_selected", value, old );
   }

   // Armed, read under two ids: one read-only, one that can be set.
   public boolean isArmed() {
      return isArmedFlag;
   }

   public boolean isArmedValue() {
      return isArmedFlag;
   }

   public void setArmed( boolean value ) {
      boolean old = isArmedFlag;
      isArmedFlag = value;
      fire( armedListeners, "is_armed", value, old );
   }

   /**
    * Alias of setArmed; both notify armedListeners.
    */
   public void setArmedFlag( boolean value ) {
      setArmed( value );
   }

   public boolean isVisible() {
      return isVisibleFlag;
   }

   public void setVisible( boolean value ) {
      boolean old = isVisibleFlag;
      isVisibleFlag = value;
      fire( visibleListeners, "is_visible", value, old );
   }

   public void setVisibleFlag( boolean value ) {
      setVisible( value );
   }

   public boolean isHost() {
      return isHostFlag;
   }

   public void setHost( boolean value ) {
      boolean old = isHostFlag;
      isHostFlag = value;
      fire( hostListeners, "is_host", value, old );
   }

   public void setHostFlag( boolean value ) {
      setHost( value );
   }

   public boolean isBigHeight() {
      return isBigHeightFlag;
   }

   public void setBigHeight( boolean value ) {
      boolean old = isBigHeightFlag;
      isBigHeightFlag = value;
      // The event name differs from the method name: is_clip_launcher_big_height.
      fire( bigHeightListeners, "is_clip_launcher_big_height", value, old );
   }

   public void setBigHeightFlag( boolean value ) {
      setBigHeight( value );
   }

   public void removeActiveListener( ValueListener listener ) {
      activeListeners.removeListener( listener );
   }

   public void addActiveListener( ValueListener listener ) {
      activeListeners.addListener( listener );
   }

   public void removeArmedListener( ValueListener listener ) {
      armedListeners.removeListener( listener );
   }

   public void addArmedListener( ValueListener listener ) {
      armedListeners.addListener( listener );
   }

   public void removeSelectedListener( ValueListener listener ) {
      selectedListeners.removeListener( listener );
   }

   public void addSelectedListener( ValueListener listener ) {
      selectedListeners.addListener( listener );
   }

   public void removeVisibleListener( ValueListener listener ) {
      visibleListeners.removeListener( listener );
   }

   public void addVisibleListener( ValueListener listener ) {
      visibleListeners.addListener( listener );
   }

   /**
    * ArmedValue listeners share armedListeners with the plain armed listeners, so a listener added
    * or removed through either form is treated the same.
    */
   public void removeArmedValueListener( ValueListener listener ) {
      armedListeners.removeListener( listener );
   }

   public void addArmedValueListener( ValueListener listener ) {
      armedListeners.addListener( listener );
   }

   public void removeHostListener( ValueListener listener ) {
      hostListeners.removeListener( listener );
   }

   public void addHostListener( ValueListener listener ) {
      hostListeners.addListener( listener );
   }

   public void removeBigHeightListener( ValueListener listener ) {
      bigHeightListeners.removeListener( listener );
   }

   public void addBigHeightListener( ValueListener listener ) {
      bigHeightListeners.addListener( listener );
   }

   /**
    * Old and new are compared first, so calling setActive(true) when active is already true fires
    * nothing.
    */
   private void fire( ChangeSupport listeners, String property, boolean value, boolean old ) {
      if ( value != old ) {
         listeners.fireValueChanged( new PropertyEvent( this, property ), value, old );
      }
   }

   /**
    * Visible starts true while the other flags start false, with no event for the initial values.
    */
   boolean isVisibleFlag = true;
   boolean isArmedFlag;
   boolean isHostFlag;
   boolean isBigHeightFlag;
   private boolean active;
   private boolean selected;
   /**
    * Assigned only by create; null for headers obtained any other way.
    */
   private Track track;
   /**
    * One listener set per flag, with armed and armed-value sharing a single set.
    */
   private final ChangeSupport activeListeners = new ChangeSupport();
   private final ChangeSupport selectedListeners = new ChangeSupport();
   private final ChangeSupport armedListeners = new ChangeSupport();
   private final ChangeSupport visibleListeners = new ChangeSupport();
   private final ChangeSupport hostListeners = new ChangeSupport();
   private final ChangeSupport bigHeightListeners = new ChangeSupport();
}
