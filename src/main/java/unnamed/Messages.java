/*
 * Loads the unnamed.Messages resource bundle once, finds a pattern by key and fills its
 * placeholders through MessageFormat.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public final class Messages {
   private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("unnamed.Messages");

   private Messages() {
   }

   public static String format(String key, Object... args) {
      return MessageFormat.format(BUNDLE.getString(key), args);
   }
}
