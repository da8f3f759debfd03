/*
 * Shows the category screen in fullscreen, initializes the MoPub SDK with the stored
 * "first_p_banner" value, and wires the back button and three cards to listener objects that
 * receive this activity. openActivity relies on clickCount, which onResume reloads from
 * Preferences under the R.string.click key. It writes the incremented count back, so the next
 * resume or another screen reading that key continues the same alternation.
 */
package com.video.app.collection.sadvideo.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.R;

import app.ads2.CategoryClickListener;

import util.Preferences;

import base.BaseActivity;

import app.ads.DialogHandlerFactory;

import fullscreen.FullScreenInterstitial;

import sdkinit.SdkInitListener;

import app.inject.DelayedIntentTask;

import clicklisteners.VideoOpenListener;

import callbacks.DialogDismissListener;

/**
 * Category screen with three cards (video, text, image) and a back button. A click counter shared
 * with other screens through Preferences decides when a launch waits behind the progress dialog.
 */
public class Category_Activity extends BaseActivity{


    public ProgressDialog progressDialog;

    /**
     * Mode passed to CategoryClickListener for the back button; the image card passes the literal
     * 1, so both clicks reach the same listener class with different modes.
     */
    public final static int BACK_MODE = 0;




    public int clickCount;

    public MoPubInterstitial interstitialAd;
    public FullScreenInterstitial fallbackAd;
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window window= getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // ORs the flag in so the window's existing flags are kept rather than replaced.
        attributes.flags=attributes.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attributes);

        setContentView(R.layout.activity_category);






        SdkInitListener sdkCallback = new SdkInitListener(this);
        SdkConfiguration configuration =
                new SdkConfiguration.Builder(Preferences.getString(this, "first_p_banner"))
                        .build();

        // The SDK configuration uses whatever value "first_p_banner" holds in Preferences at
        // this moment.
        MoPub.initializeSdk(this, configuration, sdkCallback);

        Animation jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        TextView title;

        title = findViewById(R.id.titi);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new CategoryClickListener(this, BACK_MODE));

        // Must exist before any launch, since openActivity hands this dialog to
        // DialogHandlerFactory on delayed launches.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
//-------------------------Video-------------------------------------------------------------------------

        // ****************************************************  Video *******************************************

        CardView loutVideo = findViewById(R.id.lout_video);
        loutVideo.setOnClickListener(new VideoOpenListener(this));

//-------------------------Text-------------------------------------------------------------------------

        // ****************************************************  Text *******************************************
        CardView loutText = findViewById(R.id.lout_text);
        loutText.setOnClickListener(new DialogDismissListener(this));

        // ****************************************************  Image *******************************************
        CardView loutImage = findViewById(R.id.lout_image);
        loutImage.setOnClickListener(new CategoryClickListener(this, 1));

    }



    // Every other launch waits behind the progress dialog before starting the activity
    public final void openActivity(Class<?> targetActivity) {
        Intent intent = new Intent(getApplicationContext(), targetActivity);

        // Even counts are delayed. With a stored count of 0, the dialog shows and the intent
        // starts after 1000 ms; the count becomes 1, so the next call starts at once, and count 2
        // waits again.
        if (clickCount % 2 == 0) {
            DialogHandlerFactory.showDialogAndCreateHandler(progressDialog).postDelayed(new DelayedIntentTask(this, intent), 1000);
        } else {
            startActivity(intent);
        }

        clickCount++;
        // Saved right after the increment, so onResume here, or any screen reading the same key,
        // sees the new value.
        Preferences.putInt(this, getString(R.string.click), clickCount);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so launches counted elsewhere while this screen was hidden set
        // the parity of the next openActivity call.
        clickCount = Preferences.getInt(this, getString(R.string.click));
    }


    @Override
    public void onStart() {
        super.onStart();
    }


}
