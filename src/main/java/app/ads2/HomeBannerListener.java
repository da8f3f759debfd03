/*
 * Listens to the home screen's MoPub banner. It ignores every event except failure, which swaps a
 * Google banner into the adView container. The container and the ad unit id both come from
 * Home_Activity and its stored preferences.
 */
package app.ads2;

import android.view.View;
import android.widget.RelativeLayout;

import util.Preferences;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Home_Activity;

public class HomeBannerListener implements MoPubView.BannerAdListener {
    public final Home_Activity activity;

    public HomeBannerListener(Home_Activity activity) {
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
        layout.setVisibility(View.VISIBLE);
        ads.BannerView adView = new ads.BannerView(activity);
        adView.setAdSize(ads.BannerSize.STANDARD);
        // The ad unit id is read from preferences under "first_banner", so the fallback serves
        // whatever id was saved there.
        adView.setAdUnitId(Preferences.getString(activity, "first_banner"));
        // Clearing first keeps the container at one banner view, even after repeated failures.
        layout.removeAllViews();
        layout.addView(adView);
        ads.LoadRequest.Builder requestBuilder = new ads.LoadRequest.Builder();
        // The request is built from a fresh, unconfigured builder. The view is attached to the
        // layout before loading starts.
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
