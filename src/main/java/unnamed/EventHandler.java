package unnamed;

// Takes events, and the event that resets its levels.
public interface EventHandler
{
    void onEvent(Event event);

    void resetLevels(Event event);
}
