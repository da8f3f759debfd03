// Stand-in for the Firebase Realtime Database entry point (FirebaseDatabase): hands out references into
// the database tree that is read from the URL in the setting "database_url".
package adloader;

import java.util.ArrayList;

/** Single entry point to the remote database tree. */
public class AdManagerProvider {
    private static final AdManagerProvider INSTANCE = new AdManagerProvider();

    public static AdManagerProvider getInstance() {
        return INSTANCE;
    }

    /** Reference to the root of the tree. */
    public AdReference getReference() {
        return new AdReference(new ArrayList<>());
    }
}
