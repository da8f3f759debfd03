/*
 * Acts as one callback object for a player track notifier, a native ad loader and two video
 * adapters; the constructor used fixes kind and what target and payload hold. Kind 0 forwards the
 * stored player and track list to a SessionPlayer callback. Kinds 1 and 2 inflate the unified ad
 * layout when an ad loads, register and fill each asset view, hide assets the ad lacks and put the
 * result in the stored container. Kinds 3 and 4 handle item taps, kind 4 by launching the player
 * activity with the tapped item's fields as string extras.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.media2.common.SessionPlayer;
import androidx.media2.player.MediaPlayer;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Image_FullScreen;
import com.video.app.collection.sadvideo.activity.VideoSelectListener;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity.VideoPlayCallback;

import app.ui.VideoListFragment.VideoLoader.VideoListCallback;

import app.video.adapters.VideoAdapter;
import app.video.adapters.HomeVideoAdapter2;

import adinternal.NativeAdImpl;

import model.VideoItemList;

import app.adhost.AdHostActivity;

import java.util.List;

import retrofit2.Response;

/**
 * Every instance implements all four interfaces, but only the methods matching its kind work; any
 * other method casts target or payload to the wrong type and throws ClassCastException.
 */
public final class NativeAdHandler
        implements
        MediaPlayer.PlayerCallbackNotifier, // Player track callback
        nativead.NativeAd2.NativeAdLoadedListener, // Google native ad callback
        VideoAdapter.VideoCallback, // Adapter callback
        HomeVideoAdapter2.HomeVideoCallback // Adapter callback
{

    // Kind: 0 = track change; 1 = native ad for AdHostActivity; 2 = native ad for Image_FullScreen;
    // 3 = Video_Play_Activity callback; 4 = video list callback.
    public final int kind;
    /**
     * Type depends on kind: kind 0 is MediaPlayer.TrackChangeNotice, kind 1 is AdHostActivity, kind 2 is
     * Image_FullScreen, kind 3 is VideoPlayCallback, kind 4 is VideoListCallback.
     */
    public final Object target;
    /**
     * Kind 0 holds the new track list, kinds 1 and 2 the FrameLayout that receives the ad, and
     * kinds 3 and 4 the Retrofit response whose body supplies the tapped items.
     */
    public final Object payload;

    // Constructor for the player track callback
    public NativeAdHandler(MediaPlayer.TrackChangeNotice notice, List tracks) {
        // The caller's list reference is kept as is, not copied, so later changes to that list
        // reach the callback.
        this.kind = 0; target = notice; payload = tracks;
    }

    /**
     * Valid only for kind 0; for any other kind the cast on the next line throws. The player
     * passed on is the one held by the notice.
     */
    @Override
    public final void callCallback(SessionPlayer.PlayerCallback callback) {
        MediaPlayer.TrackChangeNotice notice = (MediaPlayer.TrackChangeNotice) this.target;
        List tracks = (List) this.payload;
        callback.onTracksChanged(notice.player, tracks);
    }

    // Constructor for the native ad shown by Image_FullScreen
    public NativeAdHandler(Image_FullScreen fullScreen, FrameLayout adContainer) {
        // The container receives the inflated ad; inflation here uses the activity's own inflater.
        this.kind = 2; this.target = fullScreen; this.payload = adContainer;
    }

    // Constructor for the Video_Play_Activity callback
    public NativeAdHandler(VideoPlayCallback callback, Response<VideoItemList> response) {
        // On each tap, the response goes together with the tapped position to a
        // VideoSelectListener.
        this.kind = 3; this.target = callback; this.payload = response;
    }

    // Constructor for the video list callback
    public NativeAdHandler(VideoListCallback callback, Response<VideoItemList> response) {
        // The response body supplies the item whose fields become intent extras when a row is
        // tapped.
        this.kind = 4; this.target = callback; this.payload = response;
    }

    // Constructor for the native ad shown by AdHostActivity
    public NativeAdHandler(AdHostActivity adHost, FrameLayout adContainer) {
        // Inflation goes through the host's activity field, so that field must be set before an ad
        // loads.
        this.kind = 1; this.target = adHost; this.payload = adContainer;
    }

    /**
     * Handles kinds 1 and 2 only; every other kind takes the default branch and fails its cast to
     * Image_FullScreen. Both branches inflate and attach views, so they must run on the thread
     * that owns the container.
     */
    @Override
    public final void onNativeAdLoaded(nativead.NativeAd2 nativeAd) {
        switch (kind) {
            case 1: {
                AdHostActivity adHost = (AdHostActivity) this.target;
                FrameLayout frameLayout = (FrameLayout) payload;
                // Inflated with a null root, so the view is not attached here and its root layout
                // parameters are not applied; it is attached only by addView at the end.
                NativeAdView adView = (NativeAdView) adHost.activity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                // The media view gets the ad's content and is cropped to fill its frame before
                // being registered.
                mediaView.setMediaContent(nativeAd.getMediaContent());
                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                adView.setMediaView(mediaView);
                // Every asset view is registered before any is filled, because the getters below
                // return these registered views; an id missing from the layout leaves a null view,
                // and the later setVisibility call on it throws.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                // The body is shown only when setHeadlineAndGetBody returns a non-null body.
                if (AdBodyBinder.setHeadlineAndGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
                    // INVISIBLE keeps the empty body's space so the layout does not shift; only
                    // the icon below uses GONE.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
                // A null call to action hides the button but keeps its space.
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                // Requires the ad object to be a NativeAdImpl instance; any other implementation throws
                // ClassCastException here.
                if (((NativeAdImpl) nativeAd).icon == null) {
                    // GONE removes the icon's space entirely when the ad has no icon.
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    // Passes the icon's drawable with VISIBLE, the counterpart of GONE in the null
                    // branch.
                    AdIconBinder.setIconImage((ImageView) adView.getIconView(), ((NativeAdImpl) nativeAd).icon.drawable, adView, View.VISIBLE);
                }
                // Price, store and advertiser follow the same rule: text is set only when the
                // asset is non-null, otherwise the view stays invisible in place.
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
                // floatValue narrows the boxed rating; for example 4.5 becomes 4.5f. The rating is
                // set before the view is made visible.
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
                // Called only after every asset view is registered and filled, so the ad is bound
                // to the finished view.
                adView.setNativeAd(nativeAd);
                // Clearing first leaves the new ad as the container's only child, so repeated
                // loads replace the old ad rather than stack.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                break;
            }

            // Serves kind 2 and mirrors case 1 step for step; it differs only in taking the
            // inflater from the activity itself. A change to one branch needs the same change in
            // the other.
            default: {
                Image_FullScreen fullScreen = (Image_FullScreen) this.target;
                FrameLayout frameLayout = (FrameLayout) payload;
                NativeAdView adView = (NativeAdView) fullScreen.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                adView.setMediaView(mediaView);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                if (AdBodyBinder.setHeadlineAndGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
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
                if (((NativeAdImpl) nativeAd).icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    AdIconBinder.setIconImage((ImageView) adView.getIconView(), ((NativeAdImpl) nativeAd).icon.drawable, adView, View.VISIBLE);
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
                adView.setNativeAd(nativeAd);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                break;
            }
        }
    }

    /**
     * Kind 3 plays the tapped video in its player, as a tap in the player's own list does. Kind 4
     * opens the player; response.body() must be non-null, and position must lie within
     * getItems(), or this throws.
     */
    @Override
    public final void onItemClick(int position) {
        // Kind 3 hands the stored response and tapped position to a VideoSelectListener and calls
        // its animation-end handler directly with a null argument, so the handler runs at once and
        // must accept null.
        if (kind == 3) {
            new VideoSelectListener((VideoPlayCallback) this.target, (Response) this.payload, position).onAnimationEnd(null);
            // Returning here keeps kind 3 out of the intent path below.
            return;
        }
        // Every kind except 3 reaches this path; only kind 4 passes these casts, and the others
        // throw ClassCastException.
        VideoListCallback callback = (VideoListCallback) this.target;
        Response<VideoItemList> response = (Response<VideoItemList>) this.payload;
        // An explicit intent, built from the fragment's context, that targets the player activity.
        Intent intent = new Intent(callback.loader.fragment.context, Video_Play_Activity.class);
        // Each extra reads response.body().getItems().get(position) again; with 5 items, position
        // 5 throws IndexOutOfBoundsException. Values go through String.valueOf, so a number such
        // as 42 arrives as "42" and a null object as "null".
        intent.putExtra(VIDEO_ID_EXTRA, String.valueOf(response.body().getItems().get(position).getVideoId()));
        // The path and title helpers write their string extras the same way; the response body
        // they return is discarded here.
        PathExtraPutter.put(response.body().getItems().get(position), intent, VIDEO_PATH_EXTRA, response);
        intent.putExtra(IMAGE_PATH_EXTRA, String.valueOf(response.body().getItems().get(position).getImagePath()));
        TitleExtraPutter.put(response.body().getItems().get(position), intent, VIDEO_TITLE_EXTRA, response);
        intent.putExtra(VIDEO_TAG_EXTRA, String.valueOf(response.body().getItems().get(position).getVideoTag()));
        // ViewsExtraPutter receives the same item and the VideoView key.
        ViewsExtraPutter.put(response.body().getItems().get(position), intent, VIDEO_VIEW_EXTRA, response);
        intent.putExtra(VIDEO_DOWNLOAD_EXTRA, String.valueOf(response.body().getItems().get(position).getVideoDownload()));
        intent.putExtra(VIDEO_LIKED_EXTRA, String.valueOf(response.body().getItems().get(position).getVideoLiked()));
        // Started from the fragment, so the fragment must be attached to an activity when the tap
        // arrives.
        callback.loader.fragment.startActivity(intent);
    }

    /**
     * Keys for the launch extras. Lookups are case-sensitive, so a reader must use these exact
     * spellings, including the lowercase l in Videoliked.
     */
    static private final String VIDEO_ID_EXTRA = "VideoID";
    static private final String VIDEO_PATH_EXTRA = "VideoPath";
    static private final String IMAGE_PATH_EXTRA = "ImagePath";
    static private final String VIDEO_TITLE_EXTRA = "VideoTitle";
    static private final String VIDEO_TAG_EXTRA = "VideoTag";
    static private final String VIDEO_VIEW_EXTRA = "VideoView";
    static private final String VIDEO_DOWNLOAD_EXTRA = "VideoDownload";
    static private final String VIDEO_LIKED_EXTRA = "Videoliked";
}
