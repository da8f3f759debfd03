/*
 * Home screen. onCreate starts a config-loading task, initializes both ad SDKs, opens a private
 * SharedPreferences file and binds the Start and Rate cards to onClick. Rate requests an in-app
 * review flow and hands its completion to CallbackAdapter. Start requests storage permission on
 * API 23+ if it is missing; otherwise, when online, it shows the progress dialog and opens
 * Category_Activity after one second. Back is overridden to build a rate-us/exit dialog on the
 * AdHostActivity helper created in onCreate.
 */
package com.video.app.collection.sadvideo.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.R;

import app.ads2.HomeListener;

import adsinit.AdsInitializer;

import androidx.core.app.ActivityCompat;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.play.core.review.ReviewManagerFactory;

import appconfig.LoadConfigTask;
import util.Preferences;
import utils.NetworkUtils;

import base.BaseActivity;

import app.ads.DialogHandlerFactory;
import app.ads.MultiClickListener;

import fullscreen.FullScreenInterstitial;

import app.inject.CallbackAdapter;
import app.inject.DispatchTask;

import clicklisteners.VideoOpenListener;

import callbacks.DialogDismissListener;
import callbacks.SdkInitCallback;

import app.adhost.AdHostActivity;

public class Home_Activity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INT = 0;

    public CardView start,rate;
    public AdHostActivity ratingDialog;

    public SharedPreferences preferences;

    public ProgressDialog progressDialog;

    public MoPubInterstitial interstitialAd;
    public FrameLayout nativeAdLayout;
    public FullScreenInterstitial fallbackAd;

    /**
     * super.onBackPressed() is never called, so Back does not finish this activity. Each press
     * creates a fresh Dialog and stores it in ratingDialog.dialog, replacing the previous
     * reference.
     */
    @Override
    public void onBackPressed() {
        // Build and show the rate-us / exit dialog
        ratingDialog.dialog = new Dialog(ratingDialog.activity, android.R.style.Theme_Light);
        ratingDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.dialog.getWindow().setBackgroundDrawable(ratingDialog.activity.getResources().getDrawable(R.drawable.bg_dailog));
        ratingDialog.dialog.setCancelable(true);
        ratingDialog.dialog.setContentView(R.layout.rateus_dialoge);
        CardView dialogAds = ratingDialog.dialog.findViewById(R.id.ads_native);
        FrameLayout loutRateUs = ratingDialog.dialog.findViewById(R.id.lout_rate_us);
        FrameLayout loutExit = ratingDialog.dialog.findViewById(R.id.lout_exit);
        loutRateUs.setOnClickListener(new VideoOpenListener(ratingDialog));
        loutExit.setOnClickListener(new DialogDismissListener(ratingDialog));
        Activity hostActivity = ratingDialog.activity;
        MultiClickListener dialogSdkCallback = new MultiClickListener(ratingDialog);
        // Initializes MoPub against the dialog's host activity with the stored "first_p_banner"
        // value, using MultiClickListener over the same helper as the callback, before the dialog
        // is shown.
        MoPub.initializeSdk(hostActivity, new SdkConfiguration.Builder(Preferences.getString(hostActivity, "first_p_banner")).build(), dialogSdkCallback);
        ratingDialog.dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        rate= findViewById(R.id.i_rate);
        start = findViewById(R.id.i_start);
        ImageView open=findViewById(R.id.start);


        int clickCount = Preferences.getInt(this, getString(R.string.click));

        LoadConfigTask configTask = new LoadConfigTask(this);
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        configTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);




        AdsInitializer.initialize(this, HomeListener.INSTANCE);

        SdkInitCallback sdkCallback = new SdkInitCallback(this);
        SdkConfiguration configuration =
                new SdkConfiguration.Builder(Preferences.getString(this, "first_p_banner"))
                        .build();

        MoPub.initializeSdk(this, configuration, sdkCallback);

        // Private preferences file named by R.string.preference_file_key, kept in a field that
        // onResume reads.
        preferences = getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        nativeAdLayout = findViewById(R.id.google_native_lay1);

        CardView loutAds = findViewById(R.id.ads_native);

        // Created here because onBackPressed dereferences ratingDialog and its activity.
        ratingDialog = new AdHostActivity(this);



        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait few second Show Ads...");


        // Both cards share this activity's onClick, which switches on the view id.
        start.setOnClickListener(this);
        rate.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        preferences.getInt(getString(R.string.preference_file_key), 0);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_rate:
                ReviewManager reviewClient = ReviewManagerFactory.create(this);
                // requestReviewFlow is asynchronous; CallbackAdapter is attached as its completion
                // listener and is given the same client along with this activity.
                reviewClient.requestReviewFlow().addOnCompleteListener(new CallbackAdapter(this, reviewClient));
                break;
            case R.id.i_start:
                // Runtime permission checks exist only from API 23; below it Start goes on at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1. This click only asks for the permission and does not
                        // navigate.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }else{
                        if (NetworkUtils.isConnected(this)){

                            Intent intent = new Intent(this, Category_Activity.class);
                            // Shows the progress dialog, then posts DispatchTask to start the
                            // intent 1000 ms later. Unlike Category_Activity's openActivity, every
                            // launch from here is delayed, whatever the click count.
                            DialogHandlerFactory.showDialogAndCreateHandler(progressDialog).postDelayed(new DispatchTask(this, intent), 1000);

                        } else {
                            // Offline taps only show a long toast and open nothing.
                            Toast.makeText(this, "Please Connected Internet", Toast.LENGTH_LONG).show();
                        }

                    }
                break;
        }
    }


}
