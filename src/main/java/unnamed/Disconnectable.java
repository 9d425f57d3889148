package unnamed;

// A connection that can be undone or reset.
public interface Disconnectable {
   void disconnect();

   void reset();
}
