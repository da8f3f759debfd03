/*
 * Runs once per process at startup. It applies app settings, starts the ads SDK with a callback
 * that logs each adapter's status, and creates the app-open manager. Only when a connection is
 * reported, it fetches the remote "ID" node. On a successful fetch, the listener copies ad unit
 * ids from the snapshot into Preferences, keyed by screen and ad type, so activities created later
 * can read them by key. The fetch is asynchronous, so an activity that reads these keys before the
 * listener fires sees whatever the keys held before this fetch.
 */
package com.video.app.collection.sadvideo;

import android.app.Application;
import android.util.Log;

import adloader.DataSnapshot;

import com.video.app.collection.sadvideo.utils.AppOpenManager;

import adsinit.AdsInitializer;

import util.Preferences;

import adstatus.AdapterStatus;

import adloader.AdError;
import adloader.AdLoadListener;
import adloader.AdManagerProvider;

import java.util.Map;

import utils.NetworkUtils;
import app.ads2.SplashStrings;

/**
 * Application entry point, created once per process before any activity. It starts the ads SDK,
 * creates the app-open manager and, when online, copies ad unit ids into Preferences for the
 * activities to read later.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        // Called ahead of super.onCreate(), so the settings are initialized before anything else
        // in this method, including the ads SDK start and the remote fetch below.
        appconfig.AppSettings.init(this);
        super.onCreate();

        // Initialize the ads SDK and log the status of each adapter
        AdsInitializer.initialize(this, initializationStatus -> {
            // The status map has one entry per adapter. Each entry is logged under the tag MyApp
            // with its description and latency, and nothing else is done with the initialization
            // result.
            Map<String, AdapterStatus> stateMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : stateMap.keySet()) {
                AdapterStatus status = stateMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status.getDescription(), status.getLatency()));
            }
        });
        // Initialize App Open Ad manager
        new AppOpenManager(this);
        // With no connection the fetch is skipped entirely, and this method writes nothing to
        // Preferences on that launch.
        if (NetworkUtils.isConnected(this)) {
            // Load and store ad units for different activities
            AdManagerProvider.getInstance()
                    .getReference()
                    .child("ID")
                    .fetch(new AdLoadListener() {
                        // Each key is "<screen>_<type>", and its value comes from readAdUnitId
                        // with the matching screen string resource and the same type name. For
                        // example, key "second_native" takes R.string.second_activity with
                        // "native". Only the first screen gets an "app_open" entry. The plain, f_
                        // and p_ groups add interstitial, native and banner for each of the three
                        // screens, for 28 keys in all. A key renamed here must be renamed wherever
                        // activities read it.
                        @Override
                        public void onAdLoaded(DataSnapshot snapshot) {
                            // First Activity Ads
                            Preferences.putString(MyApplication.this, "first_app_open", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "app_open"));
                            Preferences.putString(MyApplication.this, "first_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "interstitial"));
                            Preferences.putString(MyApplication.this, "first_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "native"));
                            Preferences.putString(MyApplication.this, "first_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "banner"));

                            // Second Activity Ads
                            Preferences.putString(MyApplication.this, "second_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "interstitial"));
                            Preferences.putString(MyApplication.this, "second_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "native"));
                            Preferences.putString(MyApplication.this, "second_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "banner"));

                            // Third Activity Ads
                            Preferences.putString(MyApplication.this, "third_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "interstitial"));
                            Preferences.putString(MyApplication.this, "third_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "native"));
                            Preferences.putString(MyApplication.this, "third_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "banner"));

                            // f_ ad units of each activity
                            Preferences.putString(MyApplication.this, "first_f_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "f_interstitial"));
                            Preferences.putString(MyApplication.this, "first_f_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "f_native"));
                            Preferences.putString(MyApplication.this, "first_f_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "f_banner"));
                            Preferences.putString(MyApplication.this, "second_f_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "f_interstitial"));
                            Preferences.putString(MyApplication.this, "second_f_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "f_native"));
                            Preferences.putString(MyApplication.this, "second_f_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "f_banner"));

                            // The third screen's f_ entries follow the same pattern as the first
                            // and second screens, with R.string.third_activity as the resource.
                            Preferences.putString(MyApplication.this, "third_f_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "f_interstitial"));
                            Preferences.putString(MyApplication.this, "third_f_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "f_native"));
                            Preferences.putString(MyApplication.this, "third_f_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "f_banner"));


                            // p_ ad units of each activity
                            Preferences.putString(MyApplication.this, "first_p_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "p_interstitial"));
                            Preferences.putString(MyApplication.this, "first_p_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "p_native"));
                            // Both activities pass this key's stored value to MoPub's
                            // SdkConfiguration.Builder, so renaming or dropping it changes their
                            // SDK setup.
                            Preferences.putString(MyApplication.this, "first_p_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.first_activity, snapshot, "p_banner"));
                            Preferences.putString(MyApplication.this, "second_p_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "p_interstitial"));
                            Preferences.putString(MyApplication.this, "second_p_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "p_native"));
                            Preferences.putString(MyApplication.this, "second_p_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.second_activity, snapshot, "p_banner"));

                            Preferences.putString(MyApplication.this, "third_p_interstitial", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "p_interstitial"));
                            Preferences.putString(MyApplication.this, "third_p_native", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "p_native"));
                            Preferences.putString(MyApplication.this, "third_p_banner", SplashStrings.readAdUnitId(MyApplication.this, R.string.third_activity, snapshot, "p_banner"));

                        }

                        // A failed fetch writes nothing, so every key keeps the value it held
                        // before this launch. The failure is neither logged nor retried here.
                        @Override
                        public void onAdFailed(AdError error) {
                        }
                    });
        }

    }
}
