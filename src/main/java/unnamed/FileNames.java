package unnamed;

import java.io.File;

// File name helpers.
public final class FileNames {
   // The text after the name's last dot, or "" when it has none.
   public static String getExtension(File file) {
      String name = file.getName();
      int dot = name.lastIndexOf('.');
      return dot > 0 ? name.substring(dot + 1) : "";
   }
}
