package unnamed;

// A value that can be read as an integer.
public interface IntegerSource {
    int getIntegerValue();
}
