package unnamed;

import com.drarovan.base.io.StreamFormatException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerialReader;

import java.io.File;

// A node of a tree: its name, parent, source, content, state and the count of items below it.
public abstract class NodeBase {
   protected String name;
   protected String savedName;
   protected NodeSource source;
   protected int itemCount;
   private String description;
   private DocumentNode parent;
   private Object content;
   private int state;

   protected void setState(int state) {
      this.state = state;
   }

   public int getState() {
      return this.state;
   }

   protected void setName(String name, String description) {
      this.name = name;
      this.description = description;
   }

   // Reads the node's name and state.
   public void readFromStream(SerialReader stream) throws StreamFormatException {
      this.name = stream.readString();
      this.state = stream.readInt();
   }

   // Restores the node's name and state from a saved document.
   public void restoreState(DocumentReader stream) throws InvalidDocumentException {
      this.name = stream.getString("name");
      this.state = stream.getInt("state");
   }

   public Object getContent() {
      return this.content;
   }

   public void setContent(Object content) {
      this.content = content;
   }

   public DocumentNode getParent() {
      return this.parent;
   }

   protected void setParent(DocumentNode parent) {
      this.parent = parent;
   }

   public int getItemCount() {
      return this.itemCount;
   }

   public abstract File getFile();

   protected String getPathSegment() {
      return this.name;
   }
}
