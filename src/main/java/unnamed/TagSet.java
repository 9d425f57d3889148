/*
 * Ordered list of distinct tags, each trimmed and non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagSet {
   private final List tags = new ArrayList();

   public TagSet() {}

   /**
    * Splits the text on commas and adds each part, so " a, b,,a" yields [a, b] because blanks and
    * repeats are skipped.
    */
   public TagSet(String text) {
      String[] parts = text.split(",");

      for(int i = 0; i < parts.length; ++i) {
         this.add(parts[i]);
      }

   }

   /**
    * Returns false for a tag that is blank or already present after trimming, so "x " and "x"
    * count as the same tag.
    */
   public boolean add(String tag) {
      String trimmed = tag.trim();
      if(trimmed.isEmpty() || this.tags.contains(trimmed)) {
         return false;
      }

      this.tags.add(trimmed);
      return true;
   }

   public boolean remove(String tag) {
      return this.tags.remove(tag.trim());
   }

   public void clear() {
      this.tags.clear();
   }

   public boolean contains(String tag) {
      return this.tags.contains(tag.trim());
   }

   /**
    * Returns a read-only view, so changes go through add, remove and clear.
    */
   public List getTags() {
      return Collections.unmodifiableList(this.tags);
   }

   @Override
   public String toString() {
      // Joins the tags with ", ", so [a, b] prints as "a, b".
      return String.join(", ", this.tags);
   }
}
