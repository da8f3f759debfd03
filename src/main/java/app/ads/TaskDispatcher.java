/*
 * Pairs a target with an extra value and a kind number so one object can serve as a player
 * callback, a deferred-value callback, a task completion listener, a native ad loaded listener and
 * a list click listener. Each callback casts target and extra back to the types its constructor
 * took. Only onComplete branches on kind, treating 3 as the AdHostActivity case and every other
 * kind as Video_Play_Activity. Calling a callback on an instance built for another kind ends in a
 * ClassCastException.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.video.app.collection.sadvideo.activity.Home_Activity;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import adinternal.NativeAdImpl;
import app.adhost.AdHostActivity;
import app.ads2.EmptyCallback;
import model.VideoItemList;
import app.rating.ReviewFlowListener;
import app.ui.SearchResultCallback;
import app.ui.SecondaryVideoFragment;
import app.ui.HomeFragment;
import app.video.adapters.HomeVideoAdapter2;
import app.video.adapters.VideoListAdapter;
import deferred.DeferredValue;
import deferred.ValueProvider;
import dispatch.ExecutorListener;
import futures.ResultListener;
import nativead.NativeAd2;
import registry.EventRegistry;
import com.google.android.play.core.review.ReviewManager;
import scheduling.ScheduledJob;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Response;

public final class TaskDispatcher
        implements androidx.media2.player.h_2.j_2,
                   DeferredValue.ReadyCallback,
                   ResultListener,
                   OnCompleteListener,
                   NativeAd2.NativeAdLoadedListener,
                   VideoListAdapter.VideoListClickListener,
                   HomeVideoAdapter2.HomeVideoCallback {

    /**
     * Set only by the constructors: 0 player and list, 1 executor and job callback, 2 scheduled
     * job and scheduler, 3 AdHostActivity and review manager, 4 Home_Activity and frame, 5
     * Video_Play_Activity and review manager, 6 to 8 list callbacks paired with a Retrofit
     * response.
     */
    public final int kind;
    public final Object target;
    /**
     * The second value paired with target; its type depends on kind, as the constructors show.
     */
    public final Object extra;

    @Override
    public void a(androidx.media2.player.d0_2.b_2 callback) {
        // Expects the kind 0 pairing; the player and its list are passed unchanged to the
        // callback's g method.
        androidx.media2.player.h_2 player = (androidx.media2.player.h_2) target;
        List list = (List) extra;
        callback.g(player, list);
    }

    @Override
    public void onComplete(Task task) {
        // Kind 3 needs an AdHostActivity target and every other kind needs a Video_Play_Activity;
        // in both cases extra must be a ReviewManager.
        switch (kind) {
            case 3: {
                AdHostActivity adHostActivity = (AdHostActivity) target;
                ReviewManager reviewManager = (ReviewManager) extra;
                // A failed review-info request ends here: no flow is launched and no listener is
                // attached.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    // Only the AdHostActivity path attaches a listener bound to that activity. The
                    // other path uses the shared EmptyCallback.INSTANCE.
                    reviewManager.launchReviewFlow(adHostActivity.activity, reviewInfo)
                            .addOnCompleteListener(new ReviewFlowListener(adHostActivity));
                }
                return;
            }
            default: {
                Video_Play_Activity activity = (Video_Play_Activity) target;
                ReviewManager reviewManager = (ReviewManager) extra;
                // Here the flow launches on the target activity itself, while the kind 3 branch
                // uses the AdHostActivity's activity field.
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                            .addOnCompleteListener(EmptyCallback.INSTANCE);
                }
                return;
            }
        }
    }

    @Override
    public void onFutureReady(ValueProvider future) {
        // Expects the kind 1 pairing. The ready value must be an EventRegistry; the new
        // ExecutorListener holds the executor, the job callback and the value 1.
        ExecutorService executorService = (ExecutorService) target;
        ScheduledJob.Callback jobCallback = (ScheduledJob.Callback) extra;
        EventRegistry eventRegistry = (EventRegistry) future.get();
        eventRegistry.register(new ExecutorListener(executorService, jobCallback, 1));
    }

    @Override
    public void onItemClick(int position) {
        // Expects the kind 7 pairing. The response must carry a VideoItemList body, and position
        // must be a valid index into its videos, or get throws before any activity starts.
        SearchResultCallback searchResultCallback = (SearchResultCallback) target;
        Response response = (Response) extra;
        Intent intent = new Intent(searchResultCallback.searchFragment.activity, Video_Play_Activity.class);
        // each helper puts one extra and hands back the response body for the next one
        Object body = IdExtraPutter.put(((VideoItemList) response.body()).getVideos().get(position), intent, "VideoID", response);
        body = PathExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoPath", response);
        body = ImagePathExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "ImagePath", response);
        body = TitleExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoTitle", response);
        body = TagExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoTag", response);
        body = ViewsExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoView", response);
        body = DownloadExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "VideoDownload", response);
        // The liked count is the last extra; this helper takes no response argument.
        LikedExtraPutter.put(((VideoItemList) body).getVideos().get(position), intent, "Videoliked");
        // The player starts from the search fragment only after the whole helper chain has run.
        searchResultCallback.searchFragment.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd2 nativeAd) {
        // Expects the kind 4 pairing: the ad view is inflated through the home activity and shown
        // in the frame passed as extra.
        Home_Activity homeActivity = (Home_Activity) target;
        FrameLayout frameLayout = (FrameLayout) extra;

        // Inflated with no parent; the frame becomes its parent only at the end.
        NativeAdView adView = (NativeAdView) homeActivity.getLayoutInflater().inflate(com.video.app.collection.sadvideo.R.layout.google_ad_unified, null);

        MediaView mediaView = adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_media);

        // Media content and center-crop scaling are set before the media view is registered with
        // the ad view.
        mediaView.setMediaContent(nativeAd.getMediaContent());
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);

        // Every asset view is registered before any is filled, because the steps below read them
        // back through the ad view's getters.
        adView.setHeadlineView(adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_headline));
        adView.setBodyView(adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_stars));
        adView.setStoreView(adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(com.video.app.collection.sadvideo.R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // An absent optional text field is made INVISIBLE, so its space in the layout stays
        // reserved; only the icon below uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is read from a NativeAdImpl field, so the loaded ad must be that class or this
        // cast throws.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
        if (nativeAdImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is a boxed number; floatValue converts it for the RatingBar, so 4.5 becomes
        // 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        // Clearing first keeps a single ad in the frame when a new ad loads into the same frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    /**
     * Kind 0: player with a list, read by a.
     */
    public TaskDispatcher(androidx.media2.player.h_2 target, List extra) {
        this.kind = 0;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 4: home activity with the frame that receives loaded ads.
     */
    public TaskDispatcher(Home_Activity target, FrameLayout extra) {
        this.kind = 4;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 5: the review flow launches on this activity.
     */
    public TaskDispatcher(Video_Play_Activity target, ReviewManager extra) {
        this.kind = 5;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 6: fragment callback with its response.
     */
    public TaskDispatcher(HomeFragment.VideoFragmentCallback target, Response extra) {
        this.kind = 6;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 7: search callback with the response whose videos are clicked.
     */
    public TaskDispatcher(SearchResultCallback target, Response extra) {
        this.kind = 7;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 8: secondary fragment callback with its response.
     */
    public TaskDispatcher(SecondaryVideoFragment.SecondaryVideoFragmentCallback target, Response extra) {
        this.kind = 8;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 1: executor and job callback, read by onFutureReady.
     */
    public TaskDispatcher(ExecutorService target, ScheduledJob.Callback extra) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 2: scheduled job with its scheduler.
     */
    public TaskDispatcher(ScheduledJob target, ScheduledExecutorService extra) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 3: review flow through the AdHostActivity, with a ReviewFlowListener bound to it.
     */
    public TaskDispatcher(AdHostActivity target, ReviewManager extra) {
        this.kind = 3;
        this.target = target;
        this.extra = extra;
    }
}
