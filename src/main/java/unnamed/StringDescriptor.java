package unnamed;

// Describes a text property of a model class: its name, id, owner, default value and allowed length.
public class StringDescriptor {
   private final String name;
   private final int id;
   private final SpecNode owner;
   private final String defaultValue;
   private final String[] values;
   private final int minLength;
   private final int maxLength;
   private final int version;

   public StringDescriptor( String name, int id, SpecNode owner, String defaultValue, String[] values, int minLength, int maxLength, int version ) {
      this.name = name;
      this.id = id;
      this.owner = owner;
      this.defaultValue = defaultValue;
      this.values = values;
      this.minLength = minLength;
      this.maxLength = maxLength;
      this.version = version;
   }

   public String getName() {
      return name;
   }

   public int getId() {
      return id;
   }

   public String getDefaultValue() {
      return defaultValue;
   }
}
