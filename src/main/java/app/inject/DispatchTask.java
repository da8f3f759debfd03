/*
 * A Runnable that carries a kind tag, a target and an argument, so one class serves as several
 * deferred actions. Kind 0 delivers an event to the handler held as a map entry's key, kind 1
 * passes a string to a request listener, and kind 2 reports a completed reward ad. Kinds 3 to 6
 * start an activity from a screen, try to show an ad, and then dismiss that screen's dialog. The
 * constructor used fixes kind, and run casts target and argument back to that constructor's types.
 */
package app.inject;

import android.content.Intent;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.video.app.collection.sadvideo.activity.Home_Activity;

import app.ui.FavouriteFragment;
import app.ui.HomeFragment;
import app.ui.SecondaryVideoFragment;

import events.Event;
import events.EventHandler;

import java.util.Map;

import request.StringRequest;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, the entry's key holds the EventHandler that receives the event.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            case 1:
                ((StringRequest.Listener) this.target).onSuccess((String) this.argument);
                return;
            case 2: {
                AdAdapter adapter = (AdAdapter) this.target;
                // When no interaction listener is set, the reward completion is dropped.
                if (adapter.interactionListener != null) {
                    adapter.interactionListener.onAdComplete((MoPubReward) this.argument);
                }
                return;
            }
            case 3: {
                Home_Activity activity = (Home_Activity) this.target;
                // The intent is started first. Then the interstitial is shown if it is ready,
                // otherwise the fallback ad if one exists, otherwise no ad.
                activity.startActivity((Intent) this.argument);
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.show();
                } else {
                    if (activity.fallbackAd != null) {
                        activity.fallbackAd.show(activity);
                    }
                }
                // The dialog is dismissed on every path, whether or not an ad was shown.
                activity.progressDialog.dismiss();
                return;
            }
            case 4: {
                FavouriteFragment fragment = (FavouriteFragment) this.target;
                fragment.startActivity((Intent) this.argument);
                // Kind 4 leaves the choice of ad to the fragment's showInterstitial.
                fragment.showInterstitial();
                fragment.progressDialog.dismiss();
                return;
            }
            case 5: {
                // Kinds 5 and 6 reach the fragment through its callback object and show the
                // fallback ad with the fragment's activity.
                HomeFragment fragment = ((HomeFragment.VideoFragmentCallback) this.target).fragment;
                fragment.startActivity((Intent) this.argument);
                if (fragment.interstitialAd.isReady()) {
                    fragment.interstitialAd.show();
                } else {
                    if (fragment.fallbackAd != null) {
                        fragment.fallbackAd.show(fragment.activity);
                    }
                }
                fragment.progressDialog.dismiss();
                return;
            }
        }
        // Reached for kind 6 and for any kind without a case above; this path dismisses
        // loadingDialog rather than progressDialog.
        SecondaryVideoFragment fragment = ((SecondaryVideoFragment.SecondaryVideoFragmentCallback) this.target).fragment;
        fragment.startActivity((Intent) this.argument);
        if (fragment.interstitialAd.isReady()) {
            fragment.interstitialAd.show();
        } else {
            if (fragment.fallbackAd != null) {
                fragment.fallbackAd.show(fragment.activity);
            }
        }
        fragment.loadingDialog.dismiss();
    }

    public DispatchTask(final Map.Entry entry, final Event event) {
        this.kind = 0;
        this.target = entry;
        this.argument = event;
    }

    public DispatchTask(final StringRequest.Listener listener, final String argument) {
        this.kind = 1;
        this.target = listener;
        this.argument = argument;
    }

    public DispatchTask(final AdAdapter target, final MoPubReward argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(final Home_Activity target, final Intent argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(final FavouriteFragment target, final Intent argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(final HomeFragment.VideoFragmentCallback target, final Intent argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(final SecondaryVideoFragment.SecondaryVideoFragmentCallback target, final Intent argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }
}
