package app.request;

/**
 * Holds the current JsonCallback.
 */
public class CallbackHolder {
    public JsonCallback callback;
}
