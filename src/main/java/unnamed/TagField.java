/*
 * Dialog field whose tag edits apply to every set in a TagSetCollection. getTags returns the
 * merged union of those sets. knownTags is a separate set that is stored and returned unchanged.
 */
package unnamed;

public class TagField extends DialogField {
   private final TagSetCollection tags;
   private final int rows;
   private final TagSet knownTags;

   public TagField(String key, TagSetCollection tags, FieldConfig config, int rows, TagSet knownTags) {
      super(key, config);
      this.tags = tags;
      this.rows = rows;
      this.knownTags = knownTags;
   }

   public void addTag(String tag) {
      this.tags.addTag(tag);
   }

   public void removeTag(String tag) {
      this.tags.removeTag(tag);
   }

   public TagSet getTags() {
      return this.tags.getTags();
   }

   public TagSet getKnownTags() {
      return this.knownTags;
   }
}
