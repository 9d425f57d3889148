package unnamed;

// A panel a widget type creates.
public interface Panel
{
}
