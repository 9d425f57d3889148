package unnamed;

// A destination of a modulation: the input it reads.
public interface DestinationTarget {
   InputSource getInput();
}
