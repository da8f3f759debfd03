package internal;

/**
 * Unchecked base exception carrying a numeric code.
 */
public class BaseException extends RuntimeException {
    public final int code;

    public BaseException(String message, int code) {
        super(message);
        this.code = code;
    }
}
