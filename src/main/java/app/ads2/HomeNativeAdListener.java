package app.ads2;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.TaskDispatcher;
import app.util.AdUnitIds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.ya_2;
import com.google.android.gms.internal.ads.zzblw;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.video.app.collection.sadvideo.activity.Home_Activity;

import e6.de;
import e6.le;
import e6.me;
import e6.re;
import e6.rn0;
import e6.se;
import e6.xd;
import e6.zl;

/**
 * Shows a MoPub native ad in layout. If that ad fails, it builds and loads a Google native ad into
 * the same layout.
 */
public class HomeNativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
    public final Home_Activity activity;
    public final FrameLayout layout;

    public HomeNativeAdListener(Home_Activity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // Passing null builds a fresh ad view. The view is attached to layout only after the event
        // listener is set.
        View view = new AdapterHelper(this.activity, 0, 2).getAdView(null, this.layout, nativeAd);
        // Click and impression events are received and ignored.
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void onImpression(View view) {
            }
        });
        this.layout.addView(view);
    }

    // Falls back to a Google native ad when the MoPub one fails.
    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        Home_Activity activity = this.activity;
        FrameLayout frameLayout = this.layout;
        String adUnitId = AdUnitIds.get(activity, "first_native");
        // Throws if activity is null, before any loader is built.
        Preconditions.checkNotNull(activity, "context cannot be null");
        rn0 client = me.f.b;
        ya_2 adapterCreator = new ya_2();
        q5_2 builder = (q5_2) new le(client, activity, adUnitId, adapterCreator, 0).d(activity, false);
        TaskDispatcher nativeAdListener = new TaskDispatcher(activity, frameLayout);
        // Each builder step catches its own RemoteException and only logs it, so a failed step
        // does not stop the later ones.
        try {
            builder.W0(new zl(nativeAdListener));
        } catch (RemoteException remoteException) {
            r.a_2.p("Failed to add google native ad listener", remoteException);
        }
        HomeAdListener adListener = new HomeAdListener(activity);
        try {
            builder.g1(new xd(adListener));
        } catch (RemoteException remoteException) {
            r.a_2.p("Failed to set AdListener.", remoteException);
        }
        h5.c_2.a_2 optionsBuilder = new h5.c_2.a_2();
        h5.c_2 options = new h5.c_2(optionsBuilder);
        try {
            builder.R1(new zzblw(options));
        } catch (RemoteException remoteException) {
            r.a_2.p("Failed to specify native ad options", remoteException);
        }
        e5.c_2 adLoader;
        // If building fails, the loader is rebuilt around a k7_2 instance, so adLoader is never
        // null at the load call below.
        try {
            adLoader = new e5.c_2(activity, builder.b(), de.a);
        } catch (RemoteException remoteException) {
            r.a_2.m("Failed to build AdLoader.", remoteException);
            k7_2 stub = new k7_2();
            adLoader = new e5.c_2(activity, new j7_2(stub), de.a);
        }
        re requestBuilder = new re();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        se request = new se(requestBuilder);
        // A failed load is only logged, and no retry follows.
        try {
            adLoader.c.e0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException remoteException) {
            r.a_2.m("Failed to load ad.", remoteException);
        }
    }
}
