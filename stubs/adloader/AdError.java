// Stand-in for the Firebase Realtime Database DatabaseError: why a fetch failed.
package adloader;

/** Failure of AdReference.fetch. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
