// Stand-in for the Firebase Realtime Database ValueEventListener: told once, on the main thread, of
// the node a fetch read or of its failure.
package adloader;

import androidx.appcompat.widget.b0_2;

/** Result of AdReference.fetch. */
public interface AdLoadListener {
    void onAdLoaded(b0_2 snapshot);

    void onAdFailed(AdError error);
}
