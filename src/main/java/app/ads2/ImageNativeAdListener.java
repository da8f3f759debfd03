/*
 * Fills a container on the image screen with a native ad. When MoPub delivers an ad, the view is
 * rendered through AdapterHelper and added to the container. When MoPub fails, a Google native
 * loader is built for the "second_native" ad unit from preferences, and its loaded ads go to
 * NativeAdHandler with the same screen and container. The fallback runs in a fixed order: create
 * the builder, attach the native and general listeners and the options, build the loader, then
 * send one request. Each RemoteException is caught and logged, so one failed step does not stop
 * the later ones.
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
import com.video.app.collection.sadvideo.activity.Image_FullScreen;

import app.ads.NativeAdHandler;
import util.Preferences;

import adinternal.RequestConverter;
import adinternal.LoaderCall;
import adinternal.ClientRegistry;
import adinternal.RequestBuilder;
import adinternal.RequestData;
import adinternal.AdListenerProxy;
import adinternal.NativeAdListenerProxy;

import java.util.Objects;

public class ImageNativeAdListener implements MoPubNative.MoPubNativeNetworkListener {

    public final FrameLayout container;
    public final Image_FullScreen screen;

    public ImageNativeAdListener(Image_FullScreen screen, FrameLayout container) {
        this.screen = screen;
        this.container = container;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // AdapterHelper receives the screen, 0 and 2, and renders the ad with no recycled view and
        // the container as its parent.
        final View view = new AdapterHelper(this.screen, 0, 2).getAdView(null, this.container, nativeAd);
        // The impression and click callbacks are empty, so these events are received but nothing
        // is done with them.
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener()
        {
            @Override // com.mopub.nativeads.NativeAd.MoPubNativeEventListener
            public void onImpression(View view)
            {
            }

            @Override // com.mopub.nativeads.NativeAd.MoPubNativeEventListener
            public void onClick(View view)
            {
            }
        });
        this.container.addView(view);
    }

    // Falls back to a Google native ad when the MoPub native ad fails.
    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        Objects.requireNonNull(screen);
        String adUnitId = Preferences.getString(screen, "second_native");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(screen, "context cannot be null");
        ads.NativeLoader adLoader;
        // The result of resolve is cast to NativeLoaderBuilder; any other type throws
        // ClassCastException before a listener is attached.
        NativeLoaderBuilder adLoaderBuilder = (NativeLoaderBuilder) new LoaderCall(ClientRegistry.INSTANCE.factory, screen, adUnitId, new AdapterCreator(), 0).resolve(screen, false);
        // Loaded native ads are wrapped for the builder and passed to NativeAdHandler, which gets
        // the same container the MoPub ad would have used.
        NativeAdListenerProxy nativeAdLoadedListener = new NativeAdListenerProxy(new NativeAdHandler(screen, container));
        try {
            adLoaderBuilder.addNativeAdListener(nativeAdLoadedListener);

        } catch (RemoteException e) {
            logging.AdLog.warn("Failed to add google native ad listener", e);
        }
        // ImageAdListener receives the general ad events, including load failure.
        ads.AdEventListener adListener = new ImageAdListener(screen);
        try {
            adLoaderBuilder.setAdListener(new AdListenerProxy(adListener));
        } catch (RemoteException e) {
            logging.AdLog.warn("Failed to set AdListener.", e);
        }
        adoptions.NativeOptions adOptions = new adoptions.NativeOptions(new adoptions.NativeOptions.Builder());
        try {
            adLoaderBuilder.setNativeOptions(new NativeOptionsWrapper(adOptions));
        } catch (RemoteException e) {
            logging.AdLog.warn("Failed to specify native ad options", e);
        }
        try {
            // If build throws, a loader backed by a new NativeLoaderService with a new
            // AdListenerHolder is used, so adLoader is assigned on both paths before the request.
            adLoader = new ads.NativeLoader(screen, adLoaderBuilder.build(), RequestConverter.INSTANCE);
        } catch (RemoteException e) {
            logging.AdLog.error("Failed to build AdLoader.", e);
            adLoader = new ads.NativeLoader(screen, new NativeLoaderService(new AdListenerHolder()), RequestConverter.INSTANCE);
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        // One hashed device id is added to the builder's test devices before the RequestData is
        // built from it.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData request = new RequestData(requestBuilder);
        try {
            // The request is converted with the loader's own context and converter, then passed to
            // loadAd; a RemoteException is logged and the load is not retried.
            adLoader.service.loadAd(adLoader.converter.convert(adLoader.context, request));
        } catch (RemoteException e) {
            logging.AdLog.error("Failed to load ad.", e);
        }
    }
}
