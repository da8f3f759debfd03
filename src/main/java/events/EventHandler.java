/*
 * Callback that receives an Event of type T through handle.
 */
package events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
