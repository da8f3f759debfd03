// Stand-in for the Google Mobile Ads ad listener (not served by any registry): every callback is empty.
package ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Ad events. Subclasses override what they need and may call super.
 */
public abstract class AdEventListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
