// Stand-in for the Firebase Realtime Database ValueEventListener: told once, on the main thread, of
// the node a fetch read or of its failure.
package adloader;


/** Result of AdReference.fetch. */
public interface AdLoadListener {
    void onAdLoaded(DataSnapshot snapshot);

    void onAdFailed(AdError error);
}
