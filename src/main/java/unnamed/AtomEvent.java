/*
 * Event created empty by create, with its subject set afterwards.
 */
package unnamed;

public final class AtomEvent {
   public static AtomEvent create() {
      return new AtomEvent();
   }

   public void setSubject(Object subject) {
      this.subject = subject;
   }

   private Object subject;
}
