package provider;

/**
 * Gives a value.
 */
public interface Provider<T> {
    T get();
}
