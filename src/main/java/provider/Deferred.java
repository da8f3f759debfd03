package provider;

/**
 * A value that may become available later. Its handlers receive the provider once it is there.
 */
public interface Deferred<T> {

    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
