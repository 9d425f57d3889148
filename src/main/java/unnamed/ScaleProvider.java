package unnamed;

// What provides the scale a widget draws.
public interface ScaleProvider
{
    Scale getScale();
}
