/*
 * Group of TagSets edited together: addTag and removeTag apply to every member set, and getTags
 * builds a merged TagSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TagSetCollection {
   private final List sets = new ArrayList();

   public void add(TagSet tags) {
      this.sets.add(tags);
   }

   public void addTag(String tag) {
      Iterator iterator = this.sets.iterator();

      while(iterator.hasNext()) {
         ((TagSet)iterator.next()).add(tag);
      }

   }

   public void removeTag(String tag) {
      Iterator iterator = this.sets.iterator();

      while(iterator.hasNext()) {
         ((TagSet)iterator.next()).remove(tag);
      }

   }

   /**
    * The union keeps the order of first appearance, so sets [a, b] and [b, c] give [a, b, c]. The
    * result is a new TagSet, and editing it does not reach the member sets.
    */
   public TagSet getTags() {
      TagSet all = new TagSet();
      Iterator iterator = this.sets.iterator();

      while(iterator.hasNext()) {
         Iterator tags = ((TagSet)iterator.next()).getTags().iterator();

         while(tags.hasNext()) {
            all.add((String)tags.next());
         }
      }

      return all;
   }
}
