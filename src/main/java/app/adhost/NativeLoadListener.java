/*
 * Handles the result of a MoPub native ad request for the rate/exit dialog. On success the ad view
 * is built and added to the frame. On failure a Google native loader is assembled for the ad unit
 * stored under first_native, with NativeAdHandler as its listener, and a request is sent. Both
 * paths share adHost and layout, so either ad lands in the same frame.
 */
package app.adhost;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.NativeAdHandler;
import util.Preferences;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.NativeLoaderService;
import com.google.android.gms.internal.ads.AdListenerHolder;
import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeOptionsWrapper;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

import adinternal.ClientFactory;
import adinternal.ClientRegistry;
import adinternal.LoaderCall;
import adinternal.NativeAdListenerProxy;
import adinternal.RequestBuilder;
import adinternal.RequestConverter;
import adinternal.RequestData;

/**
 * Shows the MoPub native ad of the rate/exit dialog in its frame. If that ad fails, it loads a
 * Google native ad ("first_native") into the same frame.
 */
public class NativeLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    public final AdHostActivity adHost;
    public final FrameLayout layout;

    public NativeLoadListener(AdHostActivity adHost, FrameLayout layout) {
        this.adHost = adHost;
        this.layout = layout;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // A null first argument means no earlier view is reused, so a fresh ad view is built with
        // layout as its parent.
        View view = new AdapterHelper(adHost.activity, 0, 2).getAdView(null, layout, nativeAd);
        // The click and impression hooks are empty, so those events cause no further action here.
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void onImpression(View view) {
            }
        });
        layout.addView(view);
    }

    /**
     * Falls back to a Google native ad, shown by NativeAdHandler (kind 1). A failed step is only
     * logged.
     */
    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        String adUnitId = Preferences.getString(adHost.activity, "first_native");
        // Throws a NullPointerException with this message if the host activity is null.
        Preconditions.checkNotNull(adHost.activity, "context cannot be null");
        ClientFactory client = ClientRegistry.INSTANCE.factory;
        NativeLoaderBuilder builder = (NativeLoaderBuilder) new LoaderCall(client, adHost.activity, adUnitId, new AdapterCreator(), 0).resolve(adHost.activity, false);
        // Each setup step has its own try block. A RemoteException while attaching the listener is
        // logged, and the options are still set and the load still runs.
        try {
            builder.addNativeAdListener(new NativeAdListenerProxy(new NativeAdHandler(adHost, layout)));
        } catch (RemoteException remoteException) {
            logging.AdLog.warn("Failed to add google native ad listener", remoteException);
        }
        try {
            builder.setNativeOptions(new NativeOptionsWrapper(new adoptions.NativeOptions(new adoptions.NativeOptions.Builder())));
        } catch (RemoteException remoteException) {
            logging.AdLog.warn("Failed to specify native ad options", remoteException);
        }
        ads.NativeLoader adLoader;
        // If building fails, the loader is made from a new NativeLoaderService on a fresh
        // AdListenerHolder instead of the builder. The listener attached above is therefore not
        // part of it, but loadAd still has a service to call.
        try {
            adLoader = new ads.NativeLoader(adHost.activity, builder.build(), RequestConverter.INSTANCE);
        } catch (RemoteException remoteException) {
            logging.AdLog.error("Failed to build AdLoader.", remoteException);
            adLoader = new ads.NativeLoader(adHost.activity, new NativeLoaderService(new AdListenerHolder()), RequestConverter.INSTANCE);
        }
        try {
            // The converter turns a RequestData from a fresh RequestBuilder into the request
            // object, using the activity as context, and the service sends it.
            adLoader.service.loadAd(adLoader.converter.convert(adLoader.context, new RequestData(new RequestBuilder())));
        } catch (RemoteException remoteException) {
            logging.AdLog.error("Failed to load ad.", remoteException);
        }
    }
}
