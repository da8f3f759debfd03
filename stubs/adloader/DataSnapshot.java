// Stand-in for the Firebase Realtime Database DataSnapshot: one node of the database tree that
// AdReference read from the database URL.
package adloader;

import com.google.gson.JsonElement;

/** One node of the database tree; a missing node is an empty snapshot. */
public class DataSnapshot {
    public final JsonElement node;

    public DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** The child node called name, or an empty snapshot when there is none. */
    public DataSnapshot child(String name) {
        return new DataSnapshot(node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null);
    }

    /** The value: a primitive leaf as a String, null for a missing or object node. */
    public Object getValue() {
        return node != null && node.isJsonPrimitive() ? node.getAsString() : null;
    }
}
