/*
 * Gives a metadata dialog its many accessors by sending each view-typed getter to
 * getMetadataWidget and each state-typed getter to getMetadataEditor, so a subclass only has to
 * supply the editor and, for views, the widget. The default getMetadataWidget throws
 * IllegalStateException, so every view accessor fails until a subclass overrides it. State
 * accessors work as soon as getMetadataEditor is implemented.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.SessionState;
import com.drarovan.ramona.core.StateNode;

public abstract class MetadataDialogBase extends DialogWidget implements IMetadataDialogBase {

   protected MetadataDialogBase() {}

   /**
    * Final and empty, so subclasses cannot change what finish does.
    */
   protected final void finish() {}

   public abstract MetadataEditorBase getMetadataEditor();

   /**
    * Every view accessor below routes through this method, so all of them throw unless a subclass
    * overrides it.
    */
   public MetadataDialogWidget getMetadataWidget() {
      throw new IllegalStateException();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      // Adds no checks beyond those of the superclass.
      super.checkInvariants();
   }

   @Override
   public StateView getStateView() {
      // Each view getter from here down returns the same widget object, so MetadataDialogWidget
      // must be assignable to every one of these return types.
      return this.getMetadataWidget();
   }

   @Override
   public StateNode getStateNode() {
      // Each state getter returns the same editor, so MetadataEditorBase must be assignable to
      // StateNode, DialogWidget, SessionState and the other state types.
      return this.getMetadataEditor();
   }

   @Override
   public DialogWidgetType getWidgetBase() {
      return this.getMetadataWidget();
   }

   @Override
   public DialogWidget getEditorBase() {
      return this.getMetadataEditor();
   }

   @Override
   public SpecialView getSpecialView() {
      return this.getMetadataWidget();
   }

   @Override
   public NodeState getNodeState() {
      return this.getMetadataEditor();
   }

   @Override
   public DialogWidgetType getPanelView() {
      return this.getMetadataWidget();
   }

   @Override
   public PanelState getPanelState() {
      return this.getMetadataEditor();
   }

   @Override
   public EventSource getEventSource() {
      return this.getMetadataWidget();
   }

   @Override
   public ViewNode getViewNode() {
      return this.getMetadataEditor();
   }

   @Override
   public TrackView getTrackView() {
      return this.getMetadataWidget();
   }

   @Override
   public TrackState getTrackState() {
      return this.getMetadataEditor();
   }

   @Override
   public ClipView getClipView() {
      return this.getMetadataWidget();
   }

   @Override
   public ClipState getClipState() {
      return this.getMetadataEditor();
   }

   @Override
   public PadView getPadView() {
      return this.getMetadataWidget();
   }

   @Override
   public PadState getPadState() {
      return this.getMetadataEditor();
   }

   @Override
   public NoteView getNoteView() {
      return this.getMetadataWidget();
   }

   @Override
   public NoteState getNoteState() {
      return this.getMetadataEditor();
   }

   @Override
   public TimeView getTimeView() {
      return this.getMetadataWidget();
   }

   @Override
   public TimeState getTimeState() {
      return this.getMetadataEditor();
   }

   @Override
   public SessionState getSessionState() {
      return this.getMetadataEditor();
   }

   @Override
   public ScopeView getScopeView() {
      return this.getMetadataWidget();
   }

   @Override
   public Object clone() {
      // Returns the editor from getMetadataEditor, not an instance of this dialog, so callers of
      // clone get the subclass's editor object.
      return this.getMetadataEditor();
   }
}
