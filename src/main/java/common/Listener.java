package common;

/**
 * Marker for listener objects.
 */
public interface Listener {
}
