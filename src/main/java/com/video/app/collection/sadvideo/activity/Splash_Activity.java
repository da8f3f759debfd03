/*
 * Shows a splash screen that checks connectivity, then fetches ad unit ids from the "ID" node and
 * stores them in Preferences before moving on. If the fetch succeeds, it writes 28 keys and posts
 * SplashNextRunnable after 3000 ms. A failed fetch, or no connection at all, hides the progress
 * bar and shows the retry button, and onClick restarts the activity so the whole sequence runs
 * again. Other screens read these keys later, as Image_FullScreen reads "first_p_banner" to
 * configure the MoPub SDK.
 */
package com.video.app.collection.sadvideo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import callbacks.SplashNextRunnable;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.utils.AppOpenManager;

import adsinit.AdsInitializer;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.SplashListener;
import app.ads2.SplashStrings;

import adloader.AdLoadListener;

import utils.NetworkUtils;
import util.Preferences;

public class Splash_Activity extends AppCompatActivity {
    public ProgressBar progressBar;
    public RelativeLayout retryButton;
    public AppOpenManager appOpenManager;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Retry handler: finishing and then starting the same intent creates a fresh instance, whose
     * onCreate checks the network and fetches the ids again.
     */
    public void onClick(View view) {
        finish();
        startActivity(getIntent());
        retryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // OR-ing keeps the window's existing flags and only adds fullscreen, which hides the
        // status bar. It is applied before setContentView inflates the layout.
        attributes.flags = attributes.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_splash);
        // Runs on every launch, before the network check and whatever that check finds.
        AdsInitializer.initialize(this, SplashListener.INSTANCE);



        retryButton = findViewById(R.id.button);
        progressBar = findViewById(R.id.progress);
        // Created on every launch, before it is known whether the network is up.
        appOpenManager = new AppOpenManager(this);



        boolean isConnected = NetworkUtils.isConnected(this);

        if (isConnected) {

            // Store the ad unit ids read from the "ID" node
            adloader.AdManagerProvider.getInstance().getReference().child("ID").fetch(new AdLoadListener() {
                @Override
                public void onAdLoaded(adloader.DataSnapshot snapshot) {
                    // Each key is a group prefix plus a field name. readAdUnitId receives the
                    // context, a group string resource, the snapshot and the field, so
                    // first_activity with "interstitial" lands under "first_interstitial". Only
                    // the first group gets an app_open key, so 28 keys are written: 10 plain, 9 f_
                    // and 9 p_.
                    Preferences.putString(Splash_Activity.this, "first_app_open", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "app_open"));
                    Preferences.putString(Splash_Activity.this, "first_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "interstitial"));
                    Preferences.putString(Splash_Activity.this, "first_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "native"));
                    Preferences.putString(Splash_Activity.this, "first_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "banner"));
                    Preferences.putString(Splash_Activity.this, "second_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "interstitial"));
                    Preferences.putString(Splash_Activity.this, "second_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "native"));
                    Preferences.putString(Splash_Activity.this, "second_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "banner"));
                    Preferences.putString(Splash_Activity.this, "third_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "interstitial"));
                    Preferences.putString(Splash_Activity.this, "third_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "native"));
                    Preferences.putString(Splash_Activity.this, "third_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "banner"));
                    Preferences.putString(Splash_Activity.this, "first_f_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "f_interstitial"));
                    Preferences.putString(Splash_Activity.this, "first_f_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "f_native"));
                    Preferences.putString(Splash_Activity.this, "first_f_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "f_banner"));
                    Preferences.putString(Splash_Activity.this, "second_f_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "f_interstitial"));
                    Preferences.putString(Splash_Activity.this, "second_f_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "f_native"));
                    Preferences.putString(Splash_Activity.this, "second_f_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "f_banner"));
                    Preferences.putString(Splash_Activity.this, "third_f_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "f_interstitial"));
                    Preferences.putString(Splash_Activity.this, "third_f_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "f_native"));
                    Preferences.putString(Splash_Activity.this, "third_f_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "f_banner"));
                    // The p_ keys. "first_p_banner" is the one Image_FullScreen passes to the
                    // MoPub SDK configuration.
                    Preferences.putString(Splash_Activity.this, "first_p_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "p_interstitial"));
                    Preferences.putString(Splash_Activity.this, "first_p_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "p_native"));
                    Preferences.putString(Splash_Activity.this, "first_p_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.first_activity, snapshot, "p_banner"));
                    Preferences.putString(Splash_Activity.this, "second_p_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "p_interstitial"));
                    Preferences.putString(Splash_Activity.this, "second_p_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "p_native"));
                    Preferences.putString(Splash_Activity.this, "second_p_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.second_activity, snapshot, "p_banner"));
                    Preferences.putString(Splash_Activity.this, "third_p_interstitial", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "p_interstitial"));
                    Preferences.putString(Splash_Activity.this, "third_p_native", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "p_native"));
                    Preferences.putString(Splash_Activity.this, "third_p_banner", SplashStrings.readAdUnitId(Splash_Activity.this, R.string.third_activity, snapshot, "p_banner"));

                    // Every key is written above before this post, so the next screen can read
                    // them. The 3000 ms delay keeps the splash on screen a little longer.
                    new Handler().postDelayed(new SplashNextRunnable(Splash_Activity.this), 3000);

                }

                // A failed fetch offers the retry button, as when offline.
                @Override
                public void onAdFailed(adloader.AdError error) {
                    progressBar.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            });


        } else {
            // Offline, no fetch is made, so no keys are stored or refreshed. The activity waits
            // here until retry is tapped.
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();

        }
    }
}
