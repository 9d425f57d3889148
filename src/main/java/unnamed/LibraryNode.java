/*
 * Builds a tree of document nodes that mirrors a folder on disk. scan makes the root and walks it
 * recursively; each constructor links the new node into its parent's child list. Folders are
 * always kept, files only when their extension maps to a known document type, and every kept file
 * adds one to its folder's count. collectFiles then flattens the tree into its file nodes.
 */
package unnamed;

import com.drarovan.flt.document.file.DocumentFileType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LibraryNode extends DocumentNode {
   public static final int FOLDER = 1;
   public static final int FILE = 2;
   private final File file;
   private final List children = new ArrayList();

   /**
    * Attaching to the parent here means that building a node is enough to put it into the tree.
    */
   public LibraryNode(File file, LibraryNode parent) {
      this.file = file;
      this.initWithName(file.getName());
      this.setParent(parent);
      this.setSource(new Location(file));
      if(parent != null) {
         parent.children.add(this);
      }

   }

   public static LibraryNode scan(File folder) {
      LibraryNode root = new LibraryNode(folder, null);
      root.scanFolder();
      return root;
   }

   /**
    * Children are added in sorted order, so the tree order is stable across scans.
    */
   private void scanFolder() {
      File[] files = this.file.listFiles();
      // listFiles gives null for an unreadable path or a non-folder, which leaves the node with no
      // children.
      if(files == null) {
         return;
      }

      // Sorts by File's natural ordering, which compares pathnames.
      Arrays.sort(files);

      for(File child : files) {
         if(child.isDirectory()) {
            // Sub-folders are kept even when nothing inside them matches.
            new LibraryNode(child, this).scanFolder();
         } else if(DocumentFileType.forExtension(FileNames.getExtension(child)) != null) {
            new LibraryNode(child, this);
            // The count goes to this folder, once per added file.
            this.propagateCount(1);
         }
      }

   }

   /**
    * Depth-first pre-order: files are added, folders are only walked through.
    */
   public void collectFiles(List out) {
      if(!this.isFolder()) {
         out.add(this);
      }

      for(Object child : this.children) {
         ((LibraryNode)child).collectFiles(out);
      }

   }

   public List getChildren() {
      return Collections.unmodifiableList(this.children);
   }

   @Override
   public DocumentNode getRootNode() {
      DocumentNode parent = this.getParent();
      // Climbs parents until one has none.
      return parent != null ? parent.getRootNode() : this;
   }

   @Override
   public int getNodeKind() {
      // Asked of the file system on each call, so a path that is no longer a regular file reports
      // FOLDER.
      return this.file.isFile() ? FILE : FOLDER;
   }

   @Override
   public boolean isFolder() {
      return this.getNodeKind() == FOLDER;
   }

   @Override
   public File getFile() {
      return this.file;
   }
}
