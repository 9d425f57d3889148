/*
 * Field definition that also keeps a type name, key, save flag and version; only the type name has
 * a getter.
 */
package unnamed;

public class ReferenceFieldDefinition extends FieldDefinition {
   private final String typeName;
   private final String key;
   private final boolean saved;
   private final int version;

   public ReferenceFieldDefinition(String name, int id, SpecNode owner, String typeName, String key, boolean saved, int version) {
      super(name, id, owner);
      this.typeName = typeName;
      this.key = key;
      this.saved = saved;
      this.version = version;
   }

   public String getTypeName() {
      return this.typeName;
   }
}
