package app.inject;

import android.content.Intent;

import com.video.app.collection.sadvideo.activity.Category_Activity;
import com.video.app.collection.sadvideo.activity.Imager_Activity;

import app.ui.FavouriteFragment;

/**
 * Opens a screen behind the host's "Show Ads" dialog: the intent starts first, then the MoPub
 * interstitial is shown if it is ready (else the loaded fallback), and the host's progress dialog
 * is dismissed on every path. The constructor sets kind, and run() casts target back.
 */
public final class DelayedIntentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Intent intent;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Category_Activity activity = (Category_Activity) this.target;
                activity.startActivity(this.intent);
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.show();
                } else if (activity.fallbackAd != null) {
                    activity.fallbackAd.show(activity);
                }
                activity.progressDialog.dismiss();
                return;
            }
            case 1: {
                Imager_Activity activity = ((Imager_Activity.ImagesCallback) this.target).activity;
                activity.startActivity(this.intent);
                if (activity.moPubInterstitial.isReady()) {
                    activity.moPubInterstitial.show();
                } else if (activity.fallbackAd != null) {
                    activity.fallbackAd.show(activity);
                }
                activity.progressDialog.dismiss();
                return;
            }
            default:
                // The same steps as DispatchTask kind 4.
                new DispatchTask((FavouriteFragment) this.target, this.intent).run();
        }
    }

    public DelayedIntentTask(final Category_Activity target, final Intent intent) {
        this.kind = 0;
        this.target = target;
        this.intent = intent;
    }

    public DelayedIntentTask(final Imager_Activity.ImagesCallback target, final Intent intent) {
        this.kind = 1;
        this.target = target;
        this.intent = intent;
    }

    public DelayedIntentTask(final FavouriteFragment target, final Intent intent) {
        this.kind = 2;
        this.target = target;
        this.intent = intent;
    }
}
