package futures;

/**
 * Marker for objects waiting on a result.
 */
public interface ResultListener {
}
