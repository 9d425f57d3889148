/*
 * An adapter base that lets the clip metadata editor stand for every view and state interface the
 * framework expects. Each view-style getter returns the ClipMetadataDialogWidget singleton. Each
 * state-style getter, and clone, returns a new object produced by ObjectCopier rather than this
 * instance. No state getter hands out the dialog itself, and each call makes its own copy.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.SessionState;
import com.drarovan.ramona.core.StateNode;

public abstract class ClipSaveDialogBase extends MetadataEditorBase implements IClipSaveDialogBase {

   protected ClipSaveDialogBase() {}

   /**
    * An empty hook, called at the end of ClipSaveDialog.initialize.
    */
   protected final void finishClipSaveDialog() {}

   /**
    * The cast requires the runtime class to be ClipSaveDialog. Any other concrete subclass would
    * throw ClassCastException here, and so would every state getter below.
    */
   public ClipSaveDialog copy() {
      return new ObjectCopier().copy((ClipSaveDialog)this);
   }

   /**
    * This returns the shared singleton. It is the same object on every call and for every dialog.
    */
   public ClipMetadataDialogWidget getClipMetadataWidget() {
      return ClipMetadataDialogWidget.INSTANCE;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public StateView getStateView() {
      return this.getClipMetadataWidget();
   }

   /**
    * Each call runs a new ObjectCopier copy, so two calls give two separately produced objects.
    */
   @Override
   public StateNode getStateNode() {
      return this.copy();
   }

   @Override
   public MetadataDialogWidget getMetadataWidget() {
      return this.getClipMetadataWidget();
   }

   @Override
   public MetadataEditorBase getMetadataEditor() {
      return this.copy();
   }

   @Override
   public DialogWidgetType getWidgetBase() {
      return this.getClipMetadataWidget();
   }

   @Override
   public DialogWidget getEditorBase() {
      return this.copy();
   }

   @Override
   public SpecialView getSpecialView() {
      return this.getClipMetadataWidget();
   }

   @Override
   public NodeState getNodeState() {
      return this.copy();
   }

   @Override
   public DialogWidgetType getPanelView() {
      return this.getClipMetadataWidget();
   }

   @Override
   public PanelState getPanelState() {
      return this.copy();
   }

   @Override
   public EventSource getEventSource() {
      return this.getClipMetadataWidget();
   }

   @Override
   public ViewNode getViewNode() {
      return this.copy();
   }

   @Override
   public TrackView getTrackView() {
      return this.getClipMetadataWidget();
   }

   @Override
   public TrackState getTrackState() {
      return this.copy();
   }

   @Override
   public ClipView getClipView() {
      return this.getClipMetadataWidget();
   }

   @Override
   public ClipState getClipState() {
      return this.copy();
   }

   @Override
   public PadView getPadView() {
      return this.getClipMetadataWidget();
   }

   @Override
   public PadState getPadState() {
      return this.copy();
   }

   @Override
   public NoteView getNoteView() {
      return this.getClipMetadataWidget();
   }

   @Override
   public NoteState getNoteState() {
      return this.copy();
   }

   @Override
   public TimeView getTimeView() {
      return this.getClipMetadataWidget();
   }

   @Override
   public TimeState getTimeState() {
      return this.copy();
   }

   @Override
   public SessionState getSessionState() {
      return this.copy();
   }

   @Override
   public ScopeView getScopeView() {
      return this.getClipMetadataWidget();
   }

   /**
    * clone goes through the ObjectCopier path instead of Object.clone, so no
    * CloneNotSupportedException can arise here.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
