package deferred;

/**
 * Gives a value.
 */
public interface ValueProvider {
    Object get();
}
