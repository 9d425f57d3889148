package unnamed;

// An event handed to an event handler.
public class Event
{
}
