package app.ads2;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.ya_2;
import com.google.android.gms.internal.ads.zzblw;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.inject.CallbackAdapter;
import app.util.AdConfig;

import e6.de;
import e6.le;
import e6.me;
import e6.re;
import e6.se;
import e6.xd;
import e6.zl;

import java.util.Objects;

/**
 * Shows a MoPub native ad in the given frame. When MoPub fails, it requests a Google native ad for
 * the same frame under the "third_native" ad unit.
 */
public class PlayNativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
    public final Video_Play_Activity activity;
    public final FrameLayout frameLayout;

    public PlayNativeAdListener(Video_Play_Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // Passing null for the reusable view gives a new ad view on each load. The frame is passed
        // as its parent.
        View msgAdView = new AdapterHelper(this.activity, 0, 2).getAdView(null, this.frameLayout, nativeAd);
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override // com.mopub.nativeads.NativeAd.MoPubNativeEventListener
            public void onImpression(View view) {
            }

            @Override // com.mopub.nativeads.NativeAd.MoPubNativeEventListener
            public void onClick(View view) {
            }
        });
        // This appends rather than replaces, so each successful load adds another view to the
        // frame.
        this.frameLayout.addView(msgAdView);
    }

    // Falls back to a Google native ad when the MoPub native ad fails.
    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        Video_Play_Activity activity = this.activity;
        FrameLayout frameLayout = this.frameLayout;

        // Fails fast with a NullPointerException before the ad unit lookup if the activity is
        // null.
        Objects.requireNonNull(activity);
        String str = AdConfig.getAdUnitId(activity, "third_native");
        com.google.android.gms.common.internal.f_2.i(activity, "context cannot be null");
        e5.c_2 adLoader;
        q5_2 adLoaderBuilder = (q5_2) new le(me.f.b, activity, str, new ya_2(), 0).d(activity, false);
        zl nativeAdLoadedListener = new zl(new CallbackAdapter(activity, frameLayout));
        // Each builder step has its own try, so a failed step is logged and the remaining steps
        // still run.
        try {
            adLoaderBuilder.W0(nativeAdLoadedListener);

        } catch (RemoteException e) {
            r.a_2.p("Failed to add google native ad listener", e);
        }
        e5.a_2 adListener = new PlayAdListener(activity);

        try {
            adLoaderBuilder.g1(new xd(adListener));
        } catch (RemoteException e) {
            r.a_2.p("Failed to set AdListener.", e);
        }

        try {
            adLoaderBuilder.R1(new zzblw(new h5.c_2(new h5.c_2.a_2())));
        } catch (RemoteException e) {
            r.a_2.p("Failed to specify native ad options", e);
        }
        try {
            // If building throws, a fallback loader is used, so adLoader is always assigned before
            // the load call below.
            adLoader = new e5.c_2(activity, adLoaderBuilder.b(), de.a);
        } catch (RemoteException e) {
            r.a_2.m("Failed to build AdLoader.", e);
            adLoader = new e5.c_2(activity, new j7_2(new k7_2()), de.a);
        }
        re requestBuilder = new re();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        se request = new se(requestBuilder);
        try {
            adLoader.c.e0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            r.a_2.m("Failed to load ad.", e);
        }
    }
}
