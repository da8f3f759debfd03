// Stand-in for the Firebase Realtime Database DataSnapshot, under the name the app's code gives it:
// one node of the database tree that adloader.AdReference read from the database URL.
package androidx.appcompat.widget;

import com.google.gson.JsonElement;

/** One node of the database tree; a missing node is an empty snapshot. */
public class b0_2 {
    public final JsonElement node;

    public b0_2(JsonElement node) {
        this.node = node;
    }

    /** The child node called name, or an empty snapshot when there is none. */
    public b0_2 l(String name) {
        return new b0_2(node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null);
    }

    /** The value: a primitive leaf as a String, null for a missing or object node. */
    public Object o() {
        return node != null && node.isJsonPrimitive() ? node.getAsString() : null;
    }
}
