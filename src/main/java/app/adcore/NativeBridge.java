package app.adcore;

/**
 * Calls into an ad's native view. instance stays null until one is set.
 */
public class NativeBridge {
    public static NativeBridge instance;

    public void callNative(Object view, String method, String json) {
    }
}
