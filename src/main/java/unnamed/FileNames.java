/*
 * Extracts the text after a file name's last dot: "a.tar.gz" gives "gz", while ".profile" and
 * "README" give "" because a dot at index 0 does not count.
 */
package unnamed;

import java.io.File;

public final class FileNames {
   public static String getExtension(File file) {
      String name = file.getName();
      int dot = name.lastIndexOf('.');
      return dot > 0 ? name.substring(dot + 1) : "";
   }
}
