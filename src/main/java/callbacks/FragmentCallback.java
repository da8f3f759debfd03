/*
 * Lets one listener class serve either the Favourite tab or the Download tab. Each constructor
 * sets exactly one of the two fragment fields and leaves the other null, and both callbacks branch
 * only on whether favouriteFragment is null. Row taps and SDK init therefore always act on the
 * fragment given to the constructor.
 */
package callbacks;

import android.view.View;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;

import app.ads.MultiClickListener;
import app.ui.DownloadAdListener;
import app.ui.DownloadFragment;
import app.ui.FavouriteAdListener;
import app.ui.FavouriteFragment;
import app.video.adapters.DownloadVideoAdapter;
import app.video.adapters.HomeVideoAdapter;
import util.Preferences;

/**
 * The Favourite or Download tab's MoPub init listener and row listener. After SDK init it creates
 * the tab's interstitial (showInterstitial needs it); a row tap goes to MultiClickListener.
 */
public class FragmentCallback implements SdkInitializationListener, HomeVideoAdapter.HomeItemClickListener, DownloadVideoAdapter.ItemClickListener {
    /**
     * Null when built for the Download tab; this null test picks the branch in both callbacks.
     */
    public final FavouriteFragment favouriteFragment;
    public final DownloadFragment downloadFragment;

    public FragmentCallback(FavouriteFragment fragment) {
        this.favouriteFragment = fragment;
        this.downloadFragment = null;
    }

    public FragmentCallback(DownloadFragment fragment) {
        this.favouriteFragment = null;
        this.downloadFragment = fragment;
    }

    @Override
    public void onItemClick(int position, View itemView) {
        // Any instance not built with a FavouriteFragment takes the download branch, which uses
        // downloadFragment.
        if (favouriteFragment != null) {
            // A new MultiClickListener is made for each tap and given the same position and row
            // view.
            new MultiClickListener(favouriteFragment).onItemClick(position, itemView);
        } else {
            new MultiClickListener(downloadFragment).onItemClick(position, itemView);
        }
    }

    @Override
    public void onInitializationFinished() {
        if (favouriteFragment != null) {
            // The ad unit id is read from the stored preferences under third_p_interstitial. The
            // interstitial is put on the fragment before its listener is set and load is called,
            // so the field holds the ad from then on, even while it loads or if loading fails.
            favouriteFragment.interstitial = new MoPubInterstitial(favouriteFragment.activity, Preferences.getString(favouriteFragment.activity, "third_p_interstitial"));
            favouriteFragment.interstitial.setInterstitialAdListener(new FavouriteAdListener(favouriteFragment));
            favouriteFragment.interstitial.load();
        } else {
            downloadFragment.interstitial = new MoPubInterstitial(downloadFragment.activity, Preferences.getString(downloadFragment.activity, "third_p_interstitial"));
            downloadFragment.interstitial.setInterstitialAdListener(new DownloadAdListener(downloadFragment));
            downloadFragment.interstitial.load();
        }
    }
}
