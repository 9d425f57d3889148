package unnamed;

// A model node that is part of a view.
public interface ViewComponent {
}
