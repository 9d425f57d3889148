/*
 * Handler that receives events and can reset levels for a given event.
 */
package unnamed;

public interface EventHandler
{
    void onEvent(Event event);

    void resetLevels(Event event);
}
