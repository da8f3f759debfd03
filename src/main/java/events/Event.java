package events;

/**
 * An event of type T.
 */
public class Event<T> {
}
