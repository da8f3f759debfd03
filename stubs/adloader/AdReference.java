// Stand-in for the Firebase Realtime Database DatabaseReference: a path in the database tree, which a
// fetch reads (JSON) from the URL in the setting "database_url" (System property), e.g. the stub server.
package adloader;

import android.os.Handler;
import android.os.Looper;


import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A path of child names from the root of the tree. */
public class AdReference {
    public final List<String> path;

    AdReference(List<String> path) {
        this.path = path;
    }

    /** Reference to the child called name. */
    public AdReference child(String name) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(name);
        return new AdReference(childPath);
    }

    /**
     * Reads the tree once on a background thread and posts the node at this path to the listener on
     * the main looper; a missing setting, an unreachable server or bad JSON posts onAdFailed.
     */
    public void fetch(AdLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String url = System.getProperty("database_url");
                if (url == null) {
                    throw new IllegalStateException("Setting database_url is not set");
                }
                DataSnapshot snapshot;
                try (Reader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                    snapshot = new DataSnapshot(new JsonParser().parse(in).getAsJsonObject());
                }
                for (String name : path) {
                    snapshot = snapshot.child(name);
                }
                DataSnapshot node = snapshot;
                main.post(() -> listener.onAdLoaded(node));
            } catch (Exception e) {
                main.post(() -> listener.onAdFailed(new AdError(String.valueOf(e.getMessage()))));
            }
        }).start();
    }
}
