/*
 * Places native ads into a FrameLayout for Category_Activity. A MoPub native ad that loads is
 * rendered through AdapterHelper and added to the container. When MoPub fails, a Google native
 * loader is built from the "second_native" unit id. It gets a native-ad listener for the same
 * container, an ad listener and default native options, then it requests one ad. Each attach step
 * that throws RemoteException is logged and skipped, so a single failed step does not stop the
 * load.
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
import com.video.app.collection.sadvideo.activity.Category_Activity;

import app.inject.CallbackAdapter;

import adinternal.AdListenerProxy;
import adinternal.ClientFactory;
import adinternal.ClientRegistry;
import adinternal.LoaderCall;
import adinternal.NativeAdListenerProxy;
import adinternal.RequestBuilder;
import adinternal.RequestConverter;
import adinternal.RequestData;
import adoptions.NativeOptions;
import ads.NativeLoader;
import util.Preferences;
import logging.AdLog;

public class CategoryNativeListener implements MoPubNative.MoPubNativeNetworkListener {
    public final Category_Activity activity;
    public final FrameLayout container;

    public CategoryNativeListener(Category_Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeLoad(NativeAd ad) {
        // Passing null as the first view makes getAdView build a new view rather than reuse one,
        // with the container as its parent.
        View adView = new AdapterHelper(activity, 0, 2).getAdView(null, container, ad);
        // The impression and click hooks are empty, so the listener is set but reacts to nothing.
        ad.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onImpression(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });

        // The view is added without clearing the container, so each load adds one more child.
        container.addView(adView);
    }

    // MoPub failed: load a Google native ad into the same container instead.
    @Override
    public void onNativeFail(NativeErrorCode errorCode) {

        String adUnitId = Preferences.getString(activity, "second_native");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "context cannot be null");
        ClientFactory factory = ClientRegistry.INSTANCE.factory;
        AdapterCreator adapterCreator = new AdapterCreator();
        // LoaderCall resolves a builder through the shared client factory, and the cast expects
        // that builder to be a NativeLoaderBuilder.
        NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderCall(factory, activity, adUnitId, adapterCreator, 0).resolve(activity, false);
        // CallbackAdapter is handed the same container that MoPub ads use.
        CallbackAdapter nativeCallback = new CallbackAdapter(activity, container);
        try {
            loaderBuilder.addNativeAdListener(new NativeAdListenerProxy(nativeCallback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        CategoryAdListener adListener = new CategoryAdListener(activity);
        try {
            loaderBuilder.setAdListener(new AdListenerProxy(adListener));
        } catch (RemoteException remoteException) {
            AdLog.warn("Failed to set AdListener.", remoteException);
        }
        NativeOptions.Builder optionsBuilder = new NativeOptions.Builder();
        NativeOptions options = new NativeOptions(optionsBuilder);
        try {
            loaderBuilder.setNativeOptions(new NativeOptionsWrapper(options));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        NativeLoader loader;

        try {
            loader = new NativeLoader(activity, loaderBuilder.build(), RequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            AdListenerHolder fallbackStub = new AdListenerHolder();
            // If build throws, a loader backed by an empty listener holder is made instead, so the
            // load call below still has a service to call.
            loader = new NativeLoader(activity, new NativeLoaderService(fallbackStub), RequestConverter.INSTANCE);
        }
        RequestBuilder requestBuilder = new RequestBuilder();

        // The request carries one test-device id, and the builder's other fields are left as
        // constructed.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData adRequest = new RequestData(requestBuilder);
        try {
            // The request is converted with the loader's own context and converter before the
            // service loads it. A failure here is only logged, and no ad appears.
            loader.service.loadAd(loader.converter.convert(loader.context, adRequest));
        } catch (RemoteException remoteException) {
            AdLog.error("Failed to load ad.", remoteException);
        }
    }
}
