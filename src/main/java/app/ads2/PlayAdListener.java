package app.ads2;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public class PlayAdListener extends e5.a_2 {

    /**
     * The activity is not kept, and failures only go to the base class.
     */
    public PlayAdListener(Video_Play_Activity screen) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.e_2 loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
