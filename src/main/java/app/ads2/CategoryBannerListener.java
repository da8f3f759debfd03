/*
 * Handles MoPub banner events for Category_Activity and acts only when the banner fails. On
 * failure it shows the activity's adView container and builds a standard-size BannerView from the
 * "second_banner" preference. It places that banner in the container and starts a plain load
 * request. Loaded, clicked, expanded and collapsed events are ignored.
 */
package app.ads2;

import android.view.View;
import android.widget.RelativeLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Category_Activity;

import ads.BannerSize;
import ads.BannerView;
import ads.LoadRequest;
import util.Preferences;

public class CategoryBannerListener implements MoPubView.BannerAdListener {

    public final Category_Activity activity;

    public CategoryBannerListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {

    }

    // MoPub failed: show a Google banner in the same container instead.
    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        RelativeLayout adContainer = activity.findViewById(R.id.adView);
        // Visibility is forced on because the replacement banner takes the failed one's slot,
        // whatever state the layout left that slot in.
        adContainer.setVisibility(View.VISIBLE);

        BannerView adView = new BannerView(activity);
        adView.setAdSize(BannerSize.STANDARD);
        // The unit id is read from preferences at each failure, so a changed "second_banner" value
        // takes effect on the next failure.
        adView.setAdUnitId(Preferences.getString(activity, "second_banner"));

        // The banner of an earlier failure is replaced, so the container holds one banner.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        LoadRequest.Builder builder = new LoadRequest.Builder();
        LoadRequest adRequest = new LoadRequest(builder);
        adView.loadAd(adRequest);
    }

    @Override
    public void onBannerClicked(MoPubView banner) {

    }

    @Override
    public void onBannerExpanded(MoPubView banner) {

    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {

    }
}
