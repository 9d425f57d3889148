package unnamed;

// Something that panel views are created from.
public interface PanelViewSource {
}
