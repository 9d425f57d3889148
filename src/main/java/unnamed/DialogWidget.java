/*
 * Base for dialog widgets that keeps named fields in registration order and a loaded flag checked
 * by its invariants. completeInit runs the subclass's registerControls, which adds fields through
 * addTagField and addValueField; finishLoading sets the flag, and until then checkInvariants
 * throws and validate returns false. The accessors for view-side types all return getWidgetBase,
 * while the state and node accessors return this widget itself, so one object fills each of those
 * roles.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.SessionState;
import com.drarovan.ramona.core.StateNode;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DialogWidget implements StateNode, NodeState, PanelState, ViewNode, TrackState, ClipState, PadState, NoteState, TimeState, SessionState {
   /**
    * Insertion-ordered, so getFields lists fields in the order they were added; adding a key again
    * replaces its field but keeps its first position.
    */
   private final Map fields = new LinkedHashMap();
   /**
    * Starts false and is only set by finishLoading; nothing here clears it again.
    */
   private boolean loaded;

   protected abstract void registerControls();

   protected void finishLoading() {
      this.loaded = true;
   }

   public void completeInit() {
      this.registerControls();
   }

   /**
    * Turns the invariant check into a boolean, reporting any failure to the error log instead of
    * rethrowing it.
    */
   public boolean validate() {
      try {
         this.checkInvariants();
         return true;
      } catch (InvariantFailedException e) {
         DebugUtil.ERROR_LOG.report(e);
         return false;
      }
   }

   /**
    * Fails with the class's simple name until finishLoading has run, for example "MyDialog is not
    * loaded".
    */
   public void checkInvariants() throws InvariantFailedException {
      if(!this.loaded) {
         throw new InvariantFailedException(this.getClass().getSimpleName() + " is not loaded");
      }

   }

   public void saveChanges() {}

   protected void addTagField(String key, TagSetCollection tags, FieldConfig config, int rows, TagSet knownTags) {
      this.fields.put(key, new TagField(key, tags, config, rows, knownTags));
   }

   protected void addValueField(String key, StringValue value, FieldConfig config, boolean editable) {
      this.fields.put(key, new ValueField(key, value, config, editable));
   }

   /**
    * Read-only view that still reflects fields added afterwards.
    */
   public Map getFields() {
      return Collections.unmodifiableMap(this.fields);
   }

   /**
    * Returns null for a key that was never added.
    */
   public DialogField getField(String key) {
      return (DialogField)this.fields.get(key);
   }

   public abstract DialogWidgetType getWidgetBase();

   public DialogWidget getEditorBase() {
      return this;
   }

   public StateView getStateView() {
      return this.getWidgetBase();
   }

   public StateNode getStateNode() {
      return this;
   }

   public SpecialView getSpecialView() {
      return this.getWidgetBase();
   }

   public NodeState getNodeState() {
      return this;
   }

   public DialogWidgetType getPanelView() {
      return this.getWidgetBase();
   }

   public PanelState getPanelState() {
      return this;
   }

   public EventSource getEventSource() {
      return this.getWidgetBase();
   }

   public ViewNode getViewNode() {
      return this;
   }

   public TrackView getTrackView() {
      return this.getWidgetBase();
   }

   public TrackState getTrackState() {
      return this;
   }

   public ClipView getClipView() {
      return this.getWidgetBase();
   }

   public ClipState getClipState() {
      return this;
   }

   public PadView getPadView() {
      return this.getWidgetBase();
   }

   public PadState getPadState() {
      return this;
   }

   public NoteView getNoteView() {
      return this.getWidgetBase();
   }

   public NoteState getNoteState() {
      return this;
   }

   public TimeView getTimeView() {
      return this.getWidgetBase();
   }

   public TimeState getTimeState() {
      return this;
   }

   public SessionState getSessionState() {
      return this;
   }

   public ScopeView getScopeView() {
      return this.getWidgetBase();
   }
}
