package request;

/**
 * A request answered with a string.
 */
public class StringRequest {

    public interface Listener {
        void onSuccess(String response);
    }
}
