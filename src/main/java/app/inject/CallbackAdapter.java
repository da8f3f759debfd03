/*
 * Packs two references and a kind tag into one object that can serve as several callback
 * interfaces: a pair of deferred handlers, an inline ad visibility listener, a native ad loaded
 * listener, a review task completion listener and a search item click callback. Each constructor
 * fixes which references are held, and each callback method casts first and second back to the
 * types its matching constructor took. An instance must therefore only receive the callback that
 * matches how it was built. Kind 0 chains handlers, kind 2 reports inline ad visibility, kinds 3
 * and 5 render a native ad into a container, kind 4 starts the review flow and kind 6 opens a
 * clicked search result.
 */
package app.inject;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.InlineAdAdapter;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Category_Activity;
import com.video.app.collection.sadvideo.activity.Home_Activity;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.ads.AdAssetBinder;
import app.ads.AdBodyBinder;
import app.ads.AdIconBinder;
import app.ads.AdViewFinder;
import app.ads.BodyViewBinder;
import app.ads.CallToActionBinder;
import app.ads.DownloadExtraPutter;
import app.ads.FlagExtraPutter;
import app.ads.LikedExtraPutter;
import app.ads.IdExtraPutter;
import app.ads.ImagePathExtraPutter;
import app.ads.MediaViewBinder;
import app.ads.PathExtraPutter;
import app.ads.PriceBinder;
import app.ads.StarRatingBinder;
import app.ads.StoreBinder;
import app.ads.TagExtraPutter;
import app.ads.TitleExtraPutter;
import app.ads.ViewsExtraPutter;
import app.ui.SearchFragment;
import app.ui.SearchItemClickRunnable;
import app.ui.SearchListCallback;
import app.video.adapters.HomeVideoAdapter2.HomeVideoCallback;

import adinternal.NativeAdImpl;

import java.util.concurrent.ExecutorService;

import app.rating.ReviewFlowListener;

import model.VideoItemList;

import nativead.NativeAd2;

import prefs.PrefKeys;

import provider.Deferred;
import provider.Provider;

import retrofit2.Response;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import worker.Worker;

public final class CallbackAdapter implements Deferred.Handler, com.mopub.mobileads.VisibilityTracker.VisibilityListener, NativeAd2.NativeAdLoadedListener, OnCompleteListener, HomeVideoCallback {
    /**
     * Its real type depends on the constructor that set it, as does the type of second.
     */
    public final Object first;
    public final Object second;
    /**
     * Set by each constructor: 0 handler pair, 1 executor and job, 2 inline ad, 3 category ad, 4
     * review, 5 video-play ad, 6 search click; within this class only onNativeAdLoaded reads it.
     */
    public final int kind;

    /**
     * DelegateProvider nests these pairs to queue waiting listeners: the old chain becomes first
     * and the new handler second, so one handle call reaches every queued handler in the order
     * they were added.
     */
    public CallbackAdapter(final Deferred.Handler first, final Deferred.Handler second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * The same provider goes to first, then to second; if first throws, second is not reached.
     */
    @Override
    public void handle(final Provider provider) {
        ((Deferred.Handler) this.first).handle(provider);
        ((Deferred.Handler) this.second).handle(provider);
    }

    /**
     * Calls d on the ad first, then tells the adapter the ad was shown and that auto refresh may
     * resume.
     */
    @Override
    public void onVisibilityChanged() {
        final InlineAdAdapter inlineAdAdapter = (InlineAdAdapter) this.first;
        final BaseAd baseAd = (BaseAd) this.second;
        baseAd.d();
        inlineAdAdapter.onAdShown();
        inlineAdAdapter.onAdResumeAutoRefresh();
    }

    /**
     * Builds the kind 2 pair read by onVisibilityChanged.
     */
    public CallbackAdapter(final InlineAdAdapter first, final BaseAd second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Inflates a fresh unified ad layout, fills each asset view from the loaded ad and replaces
     * whatever the container held. Kind 3 uses a Category_Activity as the inflater host; every
     * other kind falls to the default branch and uses a Video_Play_Activity. Both branches do the
     * same binding.
     */
    @Override
    public void onNativeAdLoaded(final NativeAd2 nativeAd) {
        switch (this.kind) {
            case 3: {
                final Category_Activity activity = (Category_Activity) this.first;
                final FrameLayout frameLayout = (FrameLayout) this.second;
                // With a null parent the root's own layout attributes are not applied; the
                // FrameLayout supplies its default layout params when the view is added at the
                // end.
                final NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
                final MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaViewBinder.bindMediaView(mediaView, ImageView.ScaleType.CENTER_CROP, nativeAdView, mediaView, R.id.ad_headline);
                AdAssetBinder.bindAssetViews(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                // A null result from setHeadlineAndGetBody hides the body view; otherwise the body
                // view is bound as visible and given the ad's body text.
                if (AdBodyBinder.setHeadlineAndGetBody(nativeAd, (TextView) AdViewFinder.bindAssetsAndFindHeadline(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    // Missing text assets use INVISIBLE, which keeps their layout space.
                    nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView) BodyViewBinder.bindBodyView(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
                }
                // Each optional asset below follows the same rule: a null value hides its view,
                // otherwise the view is made visible and filled from the ad.
                if (nativeAd.getCallToAction() == null) {
                    nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((Button) CallToActionBinder.bindCallToAction(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
                }
                // The icon is read from a NativeAdImpl field rather than through NativeAd2, so
                // every ad delivered here must be a NativeAdImpl or this cast throws.
                final NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
                if (nativeAdImpl.icon == null) {
                    // A missing icon uses GONE, which removes its space, unlike the other
                    // missing assets.
                    nativeAdView.getIconView().setVisibility(View.GONE);
                }
                else {
                    AdIconBinder.setIconImage((ImageView) nativeAdView.getIconView(), nativeAdImpl.icon.drawable, nativeAdView, View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView) PriceBinder.bindPrice(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView) StoreBinder.bindStore(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
                }
                if (nativeAd.getStarRating() == null) {
                    nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                }
                else {
                    StarRatingBinder.bindStarRating(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
                }
                if (nativeAd.getAdvertiser() == null) {
                    nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    // The advertiser view is made VISIBLE explicitly when an advertiser is
                    // present.
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // The ad is attached only after every asset view has been set, as the Google
                // native ad API expects.
                nativeAdView.setNativeAd(nativeAd);
                // Clearing first means a repeated load replaces the previous ad instead of
                // stacking a second ad view in the container.
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
                break;
            }
            // Same binding as the kind 3 branch, with the video-play activity as the inflater
            // host.
            default: {
                final Video_Play_Activity activity = (Video_Play_Activity) this.first;
                final FrameLayout frameLayout = (FrameLayout) this.second;
                final NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
                final MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaViewBinder.bindMediaView(mediaView, ImageView.ScaleType.CENTER_CROP, nativeAdView, mediaView, R.id.ad_headline);
                AdAssetBinder.bindAssetViews(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                if (AdBodyBinder.setHeadlineAndGetBody(nativeAd, (TextView) AdViewFinder.bindAssetsAndFindHeadline(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView) BodyViewBinder.bindBodyView(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((Button) CallToActionBinder.bindCallToAction(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
                }
                final NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
                if (nativeAdImpl.icon == null) {
                    nativeAdView.getIconView().setVisibility(View.GONE);
                }
                else {
                    AdIconBinder.setIconImage((ImageView) nativeAdView.getIconView(), nativeAdImpl.icon.drawable, nativeAdView, View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView) PriceBinder.bindPrice(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView) StoreBinder.bindStore(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
                }
                if (nativeAd.getStarRating() == null) {
                    nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                }
                else {
                    StarRatingBinder.bindStarRating(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
                }
                if (nativeAd.getAdvertiser() == null) {
                    nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                }
                else {
                    ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                nativeAdView.setNativeAd(nativeAd);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
                break;
            }
        }
    }

    /**
     * Builds the kind 3 pair: the activity inflates the ad layout and the FrameLayout receives it.
     */
    public CallbackAdapter(final Category_Activity first, final FrameLayout second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * Uses the fragment's selectedLanguage as a click counter. It is read to choose the path, then
     * incremented and stored under PREFERENCE_FILE_KEY_VIDEO whichever path ran.
     */
    @Override
    public void onItemClick(final int position) {
        final SearchListCallback searchListCallback = (SearchListCallback) this.first;
        final Response response = (Response) this.second;
        final SearchFragment fragment = searchListCallback.fragment;
        // Every third click opens the video after a delay, the others open it at once.
        if (fragment.selectedLanguage % 3 == 0) {
            // The runnable receives the callback, the response and the position, so 1500 ms later
            // it acts on the same item from the same response.
            new Handler(fragment.activity.getMainLooper()).postDelayed(new SearchItemClickRunnable(searchListCallback, response, position), 1500L);
        } else {
            Intent intent = new Intent(fragment.getContext(), Video_Play_Activity.class);
            // Each putter copies one field of the clicked video into an extra. Its return value is
            // cast to VideoItemList and indexed again by position for the next extra, so position
            // must be a valid index into that list or get throws.
            Object body = IdExtraPutter.put(((VideoItemList) response.body()).getVideos().get(position), intent, "VideoID", response);
            body = PathExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoPath", response);
            body = ImagePathExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "ImagePath", response);
            body = TitleExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoTitle", response);
            body = TagExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoTag", response);
            body = ViewsExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoView", response);
            body = DownloadExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoDownload", response);
            // The last putter takes no response, and its result is not read.
            LikedExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "Videoliked");
            fragment.startActivity(intent);
        }
        // Example: a counter of 2 gives 2 % 3 = 2, so the video opens at once and 3 is stored; the
        // next click then takes the delayed path.
        fragment.selectedLanguage++;
        fragment.preferences.edit().putInt(PrefKeys.PREFERENCE_FILE_KEY_VIDEO, fragment.selectedLanguage).apply();
    }

    /**
     * Launches the review flow only when the review-info request succeeded, passing the ReviewInfo
     * it returned; a failed task produces no further action.
     */
    @Override
    public void onComplete(final Task task) {
        final Home_Activity activity = (Home_Activity) this.first;
        final ReviewManager reviewManager = (ReviewManager) this.second;
        if (task.isSuccessful()) {
            // The completion of the flow itself is handled by a ReviewFlowListener bound to the
            // same activity.
            reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new ReviewFlowListener(activity));
        }
    }

    /**
     * Builds the kind 4 pair used by onComplete.
     */
    public CallbackAdapter(final Home_Activity first, final ReviewManager second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind 5 pair, handled by the default branch of onNativeAdLoaded.
     */
    public CallbackAdapter(final Video_Play_Activity first, final FrameLayout second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind 6 pair used by onItemClick; the response must hold a VideoItemList body.
     */
    public CallbackAdapter(final SearchListCallback first, final Response second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    public CallbackAdapter(final ExecutorService executorService, final Worker.Job job) {
        this.kind = 1;
        this.first = executorService;
        this.second = job;
    }
}
