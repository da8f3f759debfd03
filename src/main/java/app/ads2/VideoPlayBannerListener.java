/*
 * Listens to the video player's MoPub banner. It ignores every event except failure, which puts a
 * Google banner into the activity's adView container. The ad unit id is read from preferences
 * under "third_banner" instead of the home screen's "first_banner".
 */
package app.ads2;

import android.view.View;
import android.widget.RelativeLayout;

import util.Preferences;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public class VideoPlayBannerListener implements MoPubView.BannerAdListener {
    public final Video_Play_Activity activity;

    public VideoPlayBannerListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(MoPubView moPubView) {
    }

    // Falls back to a Google banner when the MoPub one fails.
    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        // The adView container is made visible here. Each failure callback replaces the banner
        // view of the one before.
        RelativeLayout layout = activity.findViewById(R.id.adView);
        // The container is made visible so the fallback banner can be seen.
        layout.setVisibility(View.VISIBLE);
        ads.BannerView adView = new ads.BannerView(activity);
        adView.setAdSize(ads.BannerSize.STANDARD);
        // The ad unit id comes from the stored preferences under "third_banner".
        adView.setAdUnitId(Preferences.getString(activity, "third_banner"));
        // Clearing first leaves one banner in the container, however many failures arrive.
        layout.removeAllViews();
        layout.addView(adView);
        ads.LoadRequest.Builder requestBuilder = new ads.LoadRequest.Builder();
        // The request comes from an unconfigured builder, so it carries only defaults.
        adView.loadAd(new ads.LoadRequest(requestBuilder));
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
    }
}
