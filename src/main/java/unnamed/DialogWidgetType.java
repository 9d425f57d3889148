/*
 * Describes a dialog widget type that holds an optional parent type and a list of fields built by
 * populate. populate records the parent, lets a subclass add fields through populate(List), and
 * then installs the list; clearState drops both again. Every create*State method throws
 * UnsupportedOperationException naming the type.
 */
package unnamed;

import com.drarovan.ramona.core.SessionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogWidgetType extends SpecNode implements StateView, SpecialView, EventSource, TrackView, ClipView, PadView, NoteView, TimeView, ScopeView {
   public static final DialogWidgetType INSTANCE = new DialogWidgetType("dialog_widget", 0);
   private DialogWidgetType parent;
   private List fields = Collections.emptyList();

   protected DialogWidgetType(String name, int id) {
      super(name, id);
   }

   public void populate() {
      // The top-level form records no parent.
      this.populate((DialogWidgetType)null);
   }

   protected void populate(DialogWidgetType parent) {
      this.parent = parent;
      List list = new ArrayList();
      this.populate(list);
      // The list is installed only after the hook has filled it.
      this.fields = list;
   }

   /**
    * Empty here, so a plain populate leaves the field list empty.
    */
   protected void populate(List list) {}

   public void clearState() {
      this.parent = null;
      this.fields = Collections.emptyList();
   }

   public DialogWidgetType getParentType() {
      return this.parent;
   }

   public List getFields() {
      return Collections.unmodifiableList(this.fields);
   }

   public Class getWidgetClass() {
      return DialogWidget.class;
   }

   public boolean allowsMultiple() {
      return true;
   }

   public String getPresetPath() {
      return "core";
   }

   /**
    * Each create*State hook fails the same way, with a message such as dialog_widget creates no
    * dialog of its own.
    */
   protected NodeState createNodeState() {
      throw this.noDialog();
   }

   protected PanelState createPanelState() {
      throw this.noDialog();
   }

   protected ViewNode createViewState() {
      throw this.noDialog();
   }

   protected TrackState createTrackState() {
      throw this.noDialog();
   }

   protected ClipState createClipState() {
      throw this.noDialog();
   }

   protected SessionState createSessionState() {
      throw this.noDialog();
   }

   private UnsupportedOperationException noDialog() {
      return new UnsupportedOperationException(this.getName() + " creates no dialog of its own");
   }
}
