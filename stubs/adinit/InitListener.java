// Stand-in for the Google Mobile Ads initialization listener (not served by any registry).
package adinit;

public interface InitListener {
    void onInitialized(InitStatus status);
}
