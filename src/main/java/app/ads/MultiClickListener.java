/*
 * Serves as one listener object for several unrelated callbacks: player playlist notices, ad SDK
 * initialization, and item clicks from image, download and favourite lists. The constructor that
 * builds it fixes the kind and the matching target, and each callback casts target back to the
 * type it needs, so a callback reached on an instance of another kind ends in a
 * ClassCastException. Item clicks keep a persisted click counter: even counts show a progress
 * dialog and open the next screen after a delay, odd counts open it at once, and the counter then
 * advances and is saved.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media2.common.SessionPlayer;
import androidx.media2.player.MediaPlayer;

import app.adhost.AdHostActivity;
import app.adhost.NativeLoadListener;
import app.inject.DelayedIntentRunnable;
import app.inject.DelayedIntentTask;
import app.ui.DownloadFragment;
import app.ui.FavouriteFragment;
import util.Preferences;
import app.video.adapters.DownloadVideoAdapter;
import app.video.adapters.HomeVideoAdapter;
import app.video.adapters.ImageGridAdapter;

import com.mopub.common.SdkInitializationListener;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.video.app.collection.sadvideo.activity.Image_FullScreen;
import com.video.app.collection.sadvideo.activity.Imager_Activity;
import com.video.app.collection.sadvideo.activity.Video_List;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public final class MultiClickListener
        implements MediaPlayer.PlayerCallbackNotifier,
                   SdkInitializationListener,
                   ImageGridAdapter.ImageClickListener,
                   DownloadVideoAdapter.ItemClickListener,
                   HomeVideoAdapter.HomeItemClickListener {

    /**
     * Set only by the constructors: 0 for MediaPlayer.PlaylistChangeNotice, 1 for AdHostActivity, 2 for
     * Imager_Activity.ImagesCallback, 3 for Video_List, 4 for DownloadFragment, 5 for
     * FavouriteFragment.
     */
    public final int kind;
    /**
     * Never reassigned; its runtime type always matches the constructor that set kind.
     */
    public final Object target;

    /**
     * Assumes `target` is a MediaPlayer.PlaylistChangeNotice (kind 0). The playlist and its metadata are both
     * reported as null.
     */
    @Override
    public void callCallback(SessionPlayer.PlayerCallback callback) {
        callback.onPlaylistChanged(((MediaPlayer.PlaylistChangeNotice) target).player, null, null);
    }

    @Override
    public void onInitializationFinished() {
        // Runs when the ad SDK reports that initialization has finished; target must be the
        // AdHostActivity stored by the kind 1 constructor.
        AdHostActivity adHostActivity = (AdHostActivity) target;
        // The ad's container is looked up in the activity's dialog rather than its own layout, and
        // the load listener is handed this frame.
        FrameLayout frameLayout = adHostActivity.dialog.findViewById(com.video.app.collection.sadvideo.R.id.google_native_lay1);
        // The ad unit id is read from preferences under "first_p_native" at this moment, so it
        // must be stored before initialization finishes.
        MoPubNative nativeAdFirst = new MoPubNative(adHostActivity.activity, Preferences.getString(adHostActivity.activity, "first_p_native"), new NativeLoadListener(adHostActivity, frameLayout));
        // The Facebook binder maps title, text, media view and icon ids, then call-to-action, the
        // privacy-information icon layout as its ad-choices container, and the sponsored label as
        // its advertiser-name view.
        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(FacebookBinderBuilder.buildFacebookBinder(FacebookBinderFactory.createFacebookBinderBuilder(
                com.video.app.collection.sadvideo.R.layout.fb_native_ad_unit,
                com.video.app.collection.sadvideo.R.id.native_title,
                com.video.app.collection.sadvideo.R.id.native_text,
                com.video.app.collection.sadvideo.R.id.native_media_view,
                com.video.app.collection.sadvideo.R.id.native_icon
                ),
                com.video.app.collection.sadvideo.R.id.native_cta,
                com.video.app.collection.sadvideo.R.id.native_privacy_information_icon_layout,
                com.video.app.collection.sadvideo.R.id.native_ad_sponsored_label
                ));
        // Renderers are registered in the order Google Play Services, Facebook, MoPub static
        // before the request is made. In the Google Play binder the icon, headline, body and
        // call-to-action ids are each passed at two stages with the same value, so the built
        // binder ends up with those ids.
        NativeAdLoader.registerRenderersAndLoad(nativeAdFirst,
                new GooglePlayServicesAdRenderer(GooglePlayBinderBuild.buildGooglePlayBinder(
                GooglePlayBinderBuilder.configureGooglePlayBinder(
                GooglePlayBinderFactory.createGooglePlayBinderBuilder(
                        com.video.app.collection.sadvideo.R.layout.ad_unified,
                        com.video.app.collection.sadvideo.R.id.native_media_layout,
                        com.video.app.collection.sadvideo.R.id.ad_app_icon,
                        com.video.app.collection.sadvideo.R.id.ad_headline,
                        com.video.app.collection.sadvideo.R.id.ad_body
                        ),
                com.video.app.collection.sadvideo.R.id.ad_call_to_action,
                com.video.app.collection.sadvideo.R.id.native_privacy_information_icon_image,
                com.video.app.collection.sadvideo.R.id.ad_app_icon,
                com.video.app.collection.sadvideo.R.id.ad_headline
                ),
                com.video.app.collection.sadvideo.R.id.ad_body,
                com.video.app.collection.sadvideo.R.id.ad_call_to_action
                )),
                facebookAdRenderer,
                new MoPubStaticNativeAdRenderer(MopubBinderBuilder.buildMopubBinder(
                MopubBinderFactory.createMopubBinderBuilder(
                        com.video.app.collection.sadvideo.R.layout.mopubnative,
                        com.video.app.collection.sadvideo.R.id.mopub_native_ad_title,
                        com.video.app.collection.sadvideo.R.id.mopub_native_ad_text,
                        com.video.app.collection.sadvideo.R.id.mopub_native_ad_main_imageview,
                        com.video.app.collection.sadvideo.R.id.mopub_native_ad_icon
                        ),
                com.video.app.collection.sadvideo.R.id.mopub_native_ad_cta,
                com.video.app.collection.sadvideo.R.id.mopub_native_ad_privacy,
                com.video.app.collection.sadvideo.R.id.mopub_ad_sponsored_label
                ))
        );
    }

    /**
     * Kind 2 opens a full-screen image, kind 4 a downloaded video and kind 5 a favourite video.
     * The other kinds have no list, so a click does nothing. `position` must be a valid index into
     * the target's list.
     */
    @Override
    public void onItemClick(int position, View view) {
        switch (kind) {
            case 2: {
                // The callback gives access to the activity that owns the image list, the dialog
                // and the click counter.
                Imager_Activity.ImagesCallback callback = (Imager_Activity.ImagesCallback) target;
                Imager_Activity activity = callback.activity;

                // Example: a stored count of 4 gives 4 % 2 == 0, so the dialog path runs and 5 is
                // saved; the next click reads 5 and opens the image at once, saving 6.
                activity.clickCount = Preferences.getInt(activity, activity.getString(com.video.app.collection.sadvideo.R.string.click));
                // every second click shows the progress dialog and opens the image after a delay
                if (activity.clickCount % 2 == 0) {
                    Handler handler = DialogHandlerFactory.showDialogAndCreateHandler(activity.progressDialog);
                    // The intent and its extras are built now, so the url, id and position are
                    // fixed at click time even if the list changes during the 1500 ms wait.
                    handler.postDelayed(new DelayedIntentTask(callback, new Intent(activity, Image_FullScreen.class)
                            .putExtra("ImageURL",(activity.images.get(position)).getUrl())
                            .putExtra("ImageID", String.valueOf((activity.images.get(position)).getId()))
                            .putExtra("Position", position)), 1500);
                } else {
                    // Carries the same extras as the delayed path: ImageURL, ImageID as text and
                    // the int Position.
                    activity.startActivity(new Intent(activity, Image_FullScreen.class)
                            .putExtra("ImageURL",(activity.images.get(position)).getUrl())
                            .putExtra("ImageID", String.valueOf((activity.images.get(position)).getId()))
                            .putExtra("Position", position));
                }
                // The counter advances on both paths and is saved at once, so parity flips even
                // while a delayed launch is pending. Past Integer.MAX_VALUE the increment wraps
                // negative; Java's % keeps the sign, so odd negatives give -1 and parity still
                // alternates.
                activity.clickCount++;
                Preferences.putInt(activity, activity.getString(com.video.app.collection.sadvideo.R.string.click), activity.clickCount);
                break;
            }
            case 4: {
                DownloadFragment downloadFragment = (DownloadFragment) target;
                // Each field of the clicked item is passed to Video_Play_Activity as a string
                // extra through String.valueOf; position must be a valid index into items.
                Intent intent = new Intent(downloadFragment.activity, Video_Play_Activity.class);
                intent.putExtra("VideoID", String.valueOf((downloadFragment.items.get(position)).id));
                intent.putExtra("VideoPath", String.valueOf((downloadFragment.items.get(position)).videoPath));
                intent.putExtra("ImagePath", String.valueOf((downloadFragment.items.get(position)).imagePath));
                intent.putExtra("VideoTitle", String.valueOf((downloadFragment.items.get(position)).title));
                intent.putExtra("VideoView", String.valueOf((downloadFragment.items.get(position)).views));
                intent.putExtra("VideoDownload", String.valueOf((downloadFragment.items.get(position)).downloads));
                intent.putExtra("Videoliked", String.valueOf((downloadFragment.items.get(position)).likes));
                // The count defaults to 1 when absent. Example: the first click reads 1, which is
                // odd, so the player opens at once and 2 is stored; the second click reads 2,
                // shows the dialog, launches after 1000 ms and stores 3.
                int totalClickCount = downloadFragment.preferences.getInt(downloadFragment.getString(com.video.app.collection.sadvideo.R.string.preference_file_key_VIDEO), 1);
                if (totalClickCount % 2 == 0) {
                    // Here the delayed launch is a DelayedIntentRunnable holding this fragment and
                    // the prepared intent.
                    DialogHandlerFactory.showDialogAndCreateHandler(downloadFragment.progressDialog).postDelayed(new DelayedIntentRunnable(downloadFragment, intent), 1000);
                } else {
                    downloadFragment.startActivity(intent);
                }
                // Saved after the launch decision, under the same key string resource that the
                // favourite case uses.
                int nextClickCount = totalClickCount + 1;
                downloadFragment.preferencesEditor.putInt(downloadFragment.getString(com.video.app.collection.sadvideo.R.string.preference_file_key_VIDEO), nextClickCount).apply();
                break;
            }
            case 5: {
                // Follows the download case step for step, with this fragment's own items,
                // preferences, editor and dialog.
                FavouriteFragment favouriteFragment = (FavouriteFragment) target;
                Intent intent = new Intent(favouriteFragment.activity, Video_Play_Activity.class);
                intent.putExtra("VideoID", String.valueOf((favouriteFragment.items.get(position)).id));
                intent.putExtra("VideoPath", String.valueOf((favouriteFragment.items.get(position)).videoPath));
                intent.putExtra("ImagePath", String.valueOf((favouriteFragment.items.get(position)).imagePath));
                intent.putExtra("VideoTitle", String.valueOf((favouriteFragment.items.get(position)).title));
                intent.putExtra("VideoView", String.valueOf((favouriteFragment.items.get(position)).views));
                intent.putExtra("VideoDownload", String.valueOf((favouriteFragment.items.get(position)).downloads));
                intent.putExtra("Videoliked", String.valueOf((favouriteFragment.items.get(position)).likes));
                // Same parity rule and default of 1 as the download case.
                int totalClickCount = favouriteFragment.preferences.getInt(favouriteFragment.getString(com.video.app.collection.sadvideo.R.string.preference_file_key_VIDEO), 1);
                if (totalClickCount % 2 == 0) {
                    // The delayed launch here is a DelayedIntentTask holding this fragment and the
                    // prepared intent.
                    DialogHandlerFactory.showDialogAndCreateHandler(favouriteFragment.progressDialog).postDelayed(new DelayedIntentTask(favouriteFragment, intent), 1000);
                } else {
                    favouriteFragment.startActivity(intent);
                }
                int nextClickCount = totalClickCount + 1;
                favouriteFragment.preferencesEditor.putInt(favouriteFragment.getString(com.video.app.collection.sadvideo.R.string.preference_file_key_VIDEO), nextClickCount).apply();
                break;
            }
        }
    }

    /**
     * Kind 0: callCallback reads the player from this notice.
     */
    public MultiClickListener(MediaPlayer.PlaylistChangeNotice target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 2: clicks open full-screen images from the callback's activity.
     */
    public MultiClickListener(Imager_Activity.ImagesCallback target) {
        this.kind = 2;
        this.target = target;
    }

    public MultiClickListener(Video_List target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 4: clicks play downloaded videos from this fragment's items.
     */
    public MultiClickListener(DownloadFragment target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 5: clicks play favourite videos from this fragment's items.
     */
    public MultiClickListener(FavouriteFragment target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 1: the AdHostActivity that onInitializationFinished casts its target to.
     */
    public MultiClickListener(AdHostActivity target) {
        this.kind = 1;
        this.target = target;
    }
}
