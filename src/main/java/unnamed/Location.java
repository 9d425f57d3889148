/*
 * Ties a node to a file on disk, writes that file's path, and tests whether other nodes lie under
 * it.
 */
package unnamed;

import java.io.File;

public class Location implements NodeSource {
   private final File file;

   public Location(File file) {
      this.file = file;
   }

   public File getFile() {
      return this.file;
   }

   @Override
   public void write(DocumentWriter sink) {
      // Written under the key "location".
      sink.put("location", this.file.getPath());
   }

   @Override
   public boolean contains(DocumentNode node) {
      Location location = node.getLocation();
      // Path.startsWith compares whole name parts, so /a/b contains /a/b/c but not /a/bc; a node
      // without a location is never contained.
      return location != null && location.file.toPath().startsWith(this.file.toPath());
   }

   @Override
   public Location getLocation() {
      return this;
   }

   @Override
   public String toString() {
      return this.file.getPath();
   }
}
