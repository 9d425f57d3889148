package unnamed;

import java.text.MessageFormat;
import java.util.ResourceBundle;

// The program's texts, formatted with their arguments.
public final class Messages {
   private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("unnamed.Messages");

   private Messages() {
   }

   public static String format(String key, Object... args) {
      return MessageFormat.format(BUNDLE.getString(key), args);
   }
}
