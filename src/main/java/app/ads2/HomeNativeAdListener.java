/*
 * Handles the home screen's MoPub native ad. A success renders the ad into the given FrameLayout.
 * A failure builds a Google native loader from the "first_native" ad unit and fires one load. That
 * loader sends native results to a TaskDispatcher bound to the same activity and layout, and sends
 * load errors to HomeAdListener. Each builder step that can throw RemoteException is wrapped on
 * its own, so one failure is logged and the rest still run.
 */
package app.ads2;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.TaskDispatcher;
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
import com.video.app.collection.sadvideo.activity.Home_Activity;

import adinternal.RequestConverter;
import adinternal.LoaderCall;
import adinternal.ClientRegistry;
import adinternal.RequestBuilder;
import adinternal.ClientFactory;
import adinternal.RequestData;
import adinternal.AdListenerProxy;
import adinternal.NativeAdListenerProxy;

public class HomeNativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
    public final Home_Activity activity;
    public final FrameLayout layout;

    public HomeNativeAdListener(Home_Activity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // AdapterHelper renders nativeAd into a view, with layout passed as the parent and no view
        // to recycle.
        View view = new AdapterHelper(this.activity, 0, 2).getAdView(null, this.layout, nativeAd);
        // The click and impression callbacks are left empty, so these events start nothing here.
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void onImpression(View view) {
            }
        });
        // The rendered view is added to whatever the layout already holds.
        this.layout.addView(view);
    }

    // Falls back to a Google native ad when the MoPub one fails.
    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        // The ad unit id comes from the stored preferences under "first_native".
        String adUnitId = Preferences.getString(activity, "first_native");
        // This check stops the method if activity is null, before any loader is created.
        Preconditions.checkNotNull(activity, "context cannot be null");
        ClientFactory factory = ClientRegistry.INSTANCE.factory;
        AdapterCreator adapterCreator = new AdapterCreator();
        // The resolved object is cast to NativeLoaderBuilder. The later calls on builder depend on
        // that cast succeeding.
        NativeLoaderBuilder builder = (NativeLoaderBuilder) new LoaderCall(factory, activity, adUnitId, adapterCreator, 0).resolve(activity, false);
        // The listener receives both the activity and the layout, so a loaded Google native ad can
        // go into the same container the MoPub ad would have used.
        TaskDispatcher nativeAdListener = new TaskDispatcher(activity, layout);
        try {
            builder.addNativeAdListener(new NativeAdListenerProxy(nativeAdListener));
        } catch (RemoteException remoteException) {
            logging.AdLog.warn("Failed to add google native ad listener", remoteException);
        }
        HomeAdListener adListener = new HomeAdListener(activity);
        try {
            // HomeAdListener only forwards failures to its base class.
            builder.setAdListener(new AdListenerProxy(adListener));
        } catch (RemoteException remoteException) {
            logging.AdLog.warn("Failed to set AdListener.", remoteException);
        }
        adoptions.NativeOptions.Builder optionsBuilder = new adoptions.NativeOptions.Builder();
        adoptions.NativeOptions options = new adoptions.NativeOptions(optionsBuilder);
        try {
            // The options come from an unconfigured builder, so the loader gets default native
            // options.
            builder.setNativeOptions(new NativeOptionsWrapper(options));
        } catch (RemoteException remoteException) {
            logging.AdLog.warn("Failed to specify native ad options", remoteException);
        }
        ads.NativeLoader adLoader;
        // If building fails, the loader is rebuilt around an AdListenerHolder instance, so adLoader is never
        // null at the load call below.
        try {
            adLoader = new ads.NativeLoader(activity, builder.build(), RequestConverter.INSTANCE);
        } catch (RemoteException remoteException) {
            logging.AdLog.error("Failed to build AdLoader.", remoteException);
            AdListenerHolder stub = new AdListenerHolder();
            // The replacement service is built around a new AdListenerHolder. It lets the load
            // call below run without a null check.
            adLoader = new ads.NativeLoader(activity, new NativeLoaderService(stub), RequestConverter.INSTANCE);
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        // One fixed test device id is added to the request before it is frozen into RequestData.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData request = new RequestData(requestBuilder);
        try {
            // The request is converted against the loader's context and then sent through its
            // service. A RemoteException is only logged, and no retry follows.
            adLoader.service.loadAd(adLoader.converter.convert(adLoader.context, request));
        } catch (RemoteException remoteException) {
            logging.AdLog.error("Failed to load ad.", remoteException);
        }
    }
}
