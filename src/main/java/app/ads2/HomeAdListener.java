/*
 * Receives Google ad load failures for the home screen's native fallback and passes each one to
 * the base listener unchanged.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.video.app.collection.sadvideo.activity.Home_Activity;

public class HomeAdListener extends ads.AdEventListener {
    public HomeAdListener(Home_Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
    }
}
