package app.inject;

import android.content.Intent;

import app.ui.DownloadFragment;

/**
 * Opens the player from the downloads list behind the "Show Ads" dialog: the intent starts
 * first, then the fragment's interstitial, then the dialog is dismissed.
 */
public final class DelayedIntentRunnable implements Runnable {
    public final DownloadFragment fragment;
    public final Intent intent;

    public DelayedIntentRunnable(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        fragment.startActivity(intent);
        fragment.showInterstitial();
        fragment.progressDialog.dismiss();
    }
}
