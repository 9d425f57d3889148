/*
 * Reads and rewrites the metadata block of a UTF-8 text file laid out as a header line, then
 * key=value lines, then an empty line, then the rest. read rejects any file whose first line is
 * not the header. Values are escaped on write and unescaped on read, so newlines and backslashes
 * survive.
 */
package com.drarovan.flt.file.format;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

public class FloatFileFormat {
   private final String header;

   public FloatFileFormat(String header) {
      this.header = header;
   }

   public Map readMetadata(File file) throws IOException {
      Map metadata = new LinkedHashMap();
      String text = this.read(file);
      // Skips the header and its newline; for header "h" and text h, newline, "k=v", newline,
      // newline, body, start is 2, end is 5 and the first line is "k=v".
      int start = this.header.length() + 1;
      int end = text.indexOf('\n', start);

      // An empty line makes end equal start and stops the loop; a missing newline makes end
      // negative.
      while(end > start) {
         String line = text.substring(start, end);
         int equals = line.indexOf('=');
         if(equals < 0) {
            throw new IOException(file + ": bad metadata line: " + line);
         }

         // The key ends at the first '=', so a value may contain '=' but a key may not; a repeated
         // key keeps the last value.
         metadata.put(line.substring(0, equals), unescape(line.substring(equals + 1)));
         start = end + 1;
         end = text.indexOf('\n', start);
      }

      if(end < 0) {
         throw new IOException(file + ": metadata not ended");
      }

      return metadata;
   }

   public void writeMetadata(File file, Map metadata) throws IOException {
      String text = this.read(file);
      int end = text.indexOf("\n\n", this.header.length());
      if(end < 0) {
         throw new IOException(file + ": metadata not ended");
      }

      StringBuilder out = new StringBuilder(this.header).append('\n');
      Iterator iterator = metadata.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         out.append(entry.getKey()).append('=').append(escape(String.valueOf(entry.getValue()))).append('\n');
      }

      // Copies from the second newline onward, so the empty separator line and the body are kept
      // unchanged.
      out.append(text, end + 1, text.length());
      Files.writeString(file.toPath(), out, StandardCharsets.UTF_8);
   }

   private String read(File file) throws IOException {
      String text = Files.readString(file.toPath(), StandardCharsets.UTF_8);
      if(!text.startsWith(this.header + "\n")) {
         throw new IOException(file + ": not a " + this.header + " file");
      }

      return text;
   }

   private static String escape(String value) {
      return value.replace("\\", "\\\\").replace("\n", "\\n");
   }

   private static String unescape(String value) {
      StringBuilder out = new StringBuilder();

      for(int i = 0; i < value.length(); ++i) {
         char c = value.charAt(i);
         // A backslash followed by n gives a newline, followed by any other character gives that
         // character, and at the very end is kept.
         if(c == '\\' && i + 1 < value.length()) {
            c = value.charAt(++i) == 'n' ? '\n' : value.charAt(i);
         }

         out.append(c);
      }

      return out.toString();
   }
}
