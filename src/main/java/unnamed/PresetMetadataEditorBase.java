/*
 * An adapter base that lets the preset metadata editor stand for every view and state interface
 * the framework expects. Each view-style getter returns the PresetMetadataDialogWidget singleton.
 * Each state-style getter, and clone, returns a new object produced by ObjectCopier rather than
 * this instance. No state getter hands out the editor itself, and each call makes its own copy.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.SessionState;
import com.drarovan.ramona.core.StateNode;

public abstract class PresetMetadataEditorBase extends MetadataEditorBase implements IPresetMetadataEditorBase {

   protected PresetMetadataEditorBase() {}

   /**
    * An empty hook, called at the end of PresetMetadataEditor.initialize.
    */
   protected final void finishPresetMetadataEditor() {}

   /**
    * The cast requires the runtime class to be PresetMetadataEditor. Any other concrete subclass
    * would throw ClassCastException here, and so would every state getter below.
    */
   public PresetMetadataEditor copy() {
      return new ObjectCopier().copy((PresetMetadataEditor)this);
   }

   /**
    * This returns the shared singleton. It is the same object on every call and for every editor.
    */
   public PresetMetadataDialogWidget getPresetMetadataWidget() {
      return PresetMetadataDialogWidget.INSTANCE;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public StateView getStateView() {
      return this.getPresetMetadataWidget();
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
      return this.getPresetMetadataWidget();
   }

   @Override
   public MetadataEditorBase getMetadataEditor() {
      return this.copy();
   }

   @Override
   public DialogWidgetType getWidgetBase() {
      return this.getPresetMetadataWidget();
   }

   @Override
   public DialogWidget getEditorBase() {
      return this.copy();
   }

   @Override
   public SpecialView getSpecialView() {
      return this.getPresetMetadataWidget();
   }

   @Override
   public NodeState getNodeState() {
      return this.copy();
   }

   @Override
   public DialogWidgetType getPanelView() {
      return this.getPresetMetadataWidget();
   }

   @Override
   public PanelState getPanelState() {
      return this.copy();
   }

   @Override
   public EventSource getEventSource() {
      return this.getPresetMetadataWidget();
   }

   @Override
   public ViewNode getViewNode() {
      return this.copy();
   }

   @Override
   public TrackView getTrackView() {
      return this.getPresetMetadataWidget();
   }

   @Override
   public TrackState getTrackState() {
      return this.copy();
   }

   @Override
   public ClipView getClipView() {
      return this.getPresetMetadataWidget();
   }

   @Override
   public ClipState getClipState() {
      return this.copy();
   }

   @Override
   public PadView getPadView() {
      return this.getPresetMetadataWidget();
   }

   @Override
   public PadState getPadState() {
      return this.copy();
   }

   @Override
   public NoteView getNoteView() {
      return this.getPresetMetadataWidget();
   }

   @Override
   public NoteState getNoteState() {
      return this.copy();
   }

   @Override
   public TimeView getTimeView() {
      return this.getPresetMetadataWidget();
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
      return this.getPresetMetadataWidget();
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
