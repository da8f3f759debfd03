package app.util;

import org.json.JSONObject;

public final class JsonUtils {

    /**
     * True when both are the same object, or both are non-null with the same text.
     */
    public static boolean isSame(JSONObject a, JSONObject b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.toString().equals(b.toString());
    }
}
