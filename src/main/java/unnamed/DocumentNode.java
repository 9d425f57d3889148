/*
 * An abstract tree node for a browsable document. Each node has a parent link, an optional
 * NodeSource, and a running item count. Writing, location and containment are delegated to the
 * source when one is set. Paths come from walking parent links: resolve recurses upward and
 * appends names, while getPath collects segments into an array. readFromStream stores the read
 * name in savedName, and restoreState copies it back into name, so the two must run in that order.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.StreamFormatException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerialReader;

import java.io.File;

public abstract class DocumentNode extends NodeBase implements BrowserItem {
   public static final NodeRoot DEFAULT_ROOT = new DefaultNodeRoot();


   protected DocumentNode() {}

   /**
    * This resets the state to 0 and sets the name, passing an empty second argument.
    */
   protected final void initWithName(String name) {
      super.setState(0);
      this.setName(name, "");
   }

   @Override
   public void readFromStream(SerialReader stream) throws StreamFormatException {
      super.readFromStream(stream);
      // This runs after the base read, so getStoredName sees the name just read. Subclasses may
      // override getStoredName to supply a different value.
      this.savedName = this.getStoredName();
   }

   @Override
   public void restoreState(DocumentReader stream) throws InvalidDocumentException {
      super.restoreState(stream);
      // The base restore may change name. Putting back the value captured during reading keeps the
      // stored name.
      this.name = this.savedName;
   }

   protected String getStoredName() {
      return this.name;
   }

   protected void saveTo(DocumentWriter sink) throws InvalidDocumentException {
      // With no source set, nothing is written to the sink.
      if(this.source != null) {
         this.source.write(sink);
      }

   }

   protected boolean isAcceptable(ResolveRoot root, ResolveContext context) {
      return true;
   }

   public abstract DocumentNode getRootNode();

   @Override
   public boolean isFolder() {
      return false;
   }

   public boolean containsNode(DocumentNode node) {
      // This is true when the node is the source itself. Otherwise it asks the source, and it is
      // false when no source is set.
      return this.source == node? true : (this.source == null?false:this.source.contains(node));
   }

   public void copyFrom(DocumentNode other) {
      assert CheckUtil.check(other != null);
      // Only nodes of exactly the same class can be copied; a subclass or superclass fails this
      // check.
      assert CheckUtil.check(other.getClass() == this.getClass());

      this.setContent(other.getContent());
   }

   public ResolvedPath resolve(ResolveContext context) {
      DocumentNode parent = this.getParent();
      // A root resolves to the empty path, and each level below appends its own name. A node two
      // levels down yields the empty path plus two names.
      return parent != null? parent.resolve(context).append(this.name) : ResolvedPath.EMPTY;
   }

   public final ResolvedValue resolveValue(ResolveContext context) {
      return this.resolve(context).toValue();
   }

   public void addCount(int count) {
      // This changes only this node's count. propagateCount also passes the amount up to the
      // ancestors.
      this.itemCount += count;
   }

   /**
    * This recurses up to the root. Propagating 3 from a node at depth 2 adds 3 to that node, to
    * its parent, and to the root.
    */
   public void propagateCount(int count) {
      this.itemCount += count;
      DocumentNode parent = this.getParent();
      if(parent != null) {
         parent.propagateCount(count);
      }

   }

   public void setSource(NodeSource src) {
      this.source = src;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean isRemovable() {
      return false;
   }

   @Override
   public FileHandle getPathHandle() {
      File file = this.getFile();
      // This returns null when the node has no backing file.
      return file != null?new FileHandle(file):null;
   }

   @Override
   public boolean hasUnsaved() {
      return false;
   }

   public abstract int getNodeKind();

   @Override
   public Location getLocation() {
      return this.source != null?this.source.getLocation():null;
   }

   /**
    * This counts ancestors: a root gives 0 and its direct child gives 1.
    */
   public int getDepth() {
      int count = 0;

      for(DocumentNode parent = this.getParent(); parent != null; parent = parent.getParent()) {
         ++count;
      }

      return count;
   }

   public StringNodePath getPath() {
      int depth = this.getDepth();
      if(depth == 0) {
         return StringNodePath.of(new String[0]);
      } else {
         // ancestors below the topmost one, followed by this node
         String[] segments = new String[depth];
         DocumentNode node = this;

         // Index depth-1 is reserved for this node, and the root is never reached. Example at
         // depth 3 with chain this, P, G, R: i=1 gets P, i=0 gets G, and index 2 gets this, giving
         // G/P/this.
         for(int i = depth - 2; i >= 0; --i) {
            node = node.getParent();
            assert CheckUtil.check(node != null);

            segments[i] = node.getPathSegment();
         }

         segments[depth - 1] = this.getPathSegment();
         return StringNodePath.of(segments);
      }
   }

   @Override
   public NodePath getSegments() {
      return this.getPath();
   }
}
