/*
 * Fills a frame layout on the video play screen with a native ad. A MoPub ad is rendered through
 * AdapterHelper and added to the layout. On a MoPub failure, a Google native loader is built for
 * the "third_native" ad unit from preferences, and its loaded ads are routed to CallbackAdapter
 * with the same activity and layout. The steps follow a fixed order (create the builder, add
 * listeners and options, build, then request once), and each RemoteException is caught and logged
 * so the later steps still run.
 */
package app.ads2;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NativeLoaderService;
import com.google.android.gms.internal.ads.AdListenerHolder;
import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeOptionsWrapper;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.inject.CallbackAdapter;
import util.Preferences;

import adinternal.RequestConverter;
import adinternal.LoaderCall;
import adinternal.ClientRegistry;
import adinternal.RequestBuilder;
import adinternal.RequestData;
import adinternal.AdListenerProxy;
import adinternal.NativeAdListenerProxy;

import java.util.Objects;

public class PlayNativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
    public final Video_Play_Activity activity;
    public final FrameLayout frameLayout;

    public PlayNativeAdListener(Video_Play_Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // The ad is rendered with no recycled view and the frame layout as parent, using the
        // helper arguments 0 and 2.
        View adView = new AdapterHelper(this.activity, 0, 2).getAdView(null, this.frameLayout, nativeAd);
        // Both MoPub event callbacks are empty, so impressions and clicks are received but not
        // acted on.
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override // com.mopub.nativeads.NativeAd.MoPubNativeEventListener
            public void onImpression(View view) {
            }

            @Override // com.mopub.nativeads.NativeAd.MoPubNativeEventListener
            public void onClick(View view) {
            }
        });
        this.frameLayout.addView(adView);
    }

    // Falls back to a Google native ad when the MoPub native ad fails.
    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {

        Objects.requireNonNull(activity);
        String adUnitId = Preferences.getString(activity, "third_native");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "context cannot be null");
        ads.NativeLoader adLoader;
        // The resolved object is cast to NativeLoaderBuilder; a different type throws
        // ClassCastException before any listener is added.
        NativeLoaderBuilder adLoaderBuilder = (NativeLoaderBuilder) new LoaderCall(ClientRegistry.INSTANCE.factory, activity, adUnitId, new AdapterCreator(), 0).resolve(activity, false);
        // CallbackAdapter gets the same frame layout as the MoPub path, so a fallback ad fills the
        // same slot.
        NativeAdListenerProxy nativeAdLoadedListener = new NativeAdListenerProxy(new CallbackAdapter(activity, frameLayout));
        try {
            adLoaderBuilder.addNativeAdListener(nativeAdLoadedListener);

        } catch (RemoteException e) {
            logging.AdLog.warn("Failed to add google native ad listener", e);
        }
        // PlayAdListener receives the general ad events, including load failure.
        ads.AdEventListener adListener = new PlayAdListener(activity);

        try {
            adLoaderBuilder.setAdListener(new AdListenerProxy(adListener));
        } catch (RemoteException e) {
            logging.AdLog.warn("Failed to set AdListener.", e);
        }

        try {
            adLoaderBuilder.setNativeOptions(new NativeOptionsWrapper(new adoptions.NativeOptions(new adoptions.NativeOptions.Builder())));
        } catch (RemoteException e) {
            logging.AdLog.warn("Failed to specify native ad options", e);
        }
        try {
            // If build throws, the catch block builds a loader around a new NativeLoaderService
            // and AdListenerHolder, so adLoader is assigned before the request on both paths.
            adLoader = new ads.NativeLoader(activity, adLoaderBuilder.build(), RequestConverter.INSTANCE);
        } catch (RemoteException e) {
            logging.AdLog.error("Failed to build AdLoader.", e);
            adLoader = new ads.NativeLoader(activity, new NativeLoaderService(new AdListenerHolder()), RequestConverter.INSTANCE);
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        // One hashed device id is added as a test device before the request data is built from the
        // builder.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData request = new RequestData(requestBuilder);
        try {
            // The loader's converter turns the request into the form loadAd takes, using the
            // loader's context; a RemoteException is only logged.
            adLoader.service.loadAd(adLoader.converter.convert(adLoader.context, request));
        } catch (RemoteException e) {
            logging.AdLog.error("Failed to load ad.", e);
        }
    }
}
