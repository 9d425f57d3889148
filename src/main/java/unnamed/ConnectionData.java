/*
 * Document data naming a connection type and its source by id, built through the create factory.
 */
package unnamed;

public final class ConnectionData implements DocumentData {
   public static ConnectionData create(String typeId, String sourceId) {
      return new ConnectionData(typeId, sourceId);
   }

   private ConnectionData(String typeId, String sourceId) {
      this.typeId = typeId;
      this.sourceId = sourceId;
   }

   public String getSourceId() {
      return sourceId;
   }

   private final String typeId;
   private final String sourceId;
}
