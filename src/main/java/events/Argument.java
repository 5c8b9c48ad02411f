package events;

/** An event handed to the handlers that subscribed to its type. */
public class Argument {
}
