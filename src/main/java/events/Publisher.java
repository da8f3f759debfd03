package events;

/**
 * Marker for event publishers.
 */
public interface Publisher {
}
