package unnamed;

// Selects objects.
public interface ObjectFilter {
   boolean accepts(Object node);
}
