/*
 * Base for document nodes that hold a name, an integer state, a parent, opaque content and an item
 * count. Name and state can be loaded in two ways: from a binary stream, as a string followed by
 * an int, or from a keyed document under "name" and "state". Neither way touches the description,
 * parent, content or item count.
 */
package unnamed;

import com.drarovan.base.io.StreamFormatException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerialReader;

import java.io.File;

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

   public void readFromStream(SerialReader stream) throws StreamFormatException {
      // The stream must hold the name string before the state int; reading in the other order
      // would misread both.
      this.name = stream.readString();
      this.state = stream.readInt();
   }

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
      // The path segment is the current name, so it changes after a reload or a call to setName.
      return this.name;
   }
}
