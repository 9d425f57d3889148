package unnamed;

// What takes the output chosen in an output selector (null: no output).
public interface IOutputSelector {
   void setValue(Object value);
}
