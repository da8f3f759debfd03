/*
 * Ad event listener for the video play screen that ignores its activity argument and leaves load
 * failures to the base class.
 */
package app.ads2;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public class PlayAdListener extends ads.AdEventListener {

    public PlayAdListener(Video_Play_Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
