/*
 * Shows a vertical list of text statuses loaded from the text API, with native ads placed among
 * them. onCreate starts MoPub SDK initialisation, binds the views and enqueues one Retrofit
 * request. If the response is usable, the status adapter is wrapped in a MoPubRecyclerAdapter,
 * three ad renderers are registered, ads are requested, and the wrapper is set on the
 * RecyclerView. If no usable data comes back, the user sees a "No data found" toast.
 */
package com.video.app.collection.sadvideo.activity;

import app.video.adapters.StatusAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.ApiService;

import clicks.BackClickListener;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.video.app.collection.sadvideo.R;

import models.TextResponse;

import util.Preferences;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.FacebookBinderBuilder;
import app.ads.FacebookBinderFactory;
import app.ads.GooglePlayBinderBuild;
import app.ads.GooglePlayBinderBuilder;
import app.ads.GooglePlayBinderFactory;
import app.ads.MopubBinderBuilder;
import app.ads.MopubBinderFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.TextSdkInitListener;

public class Text_Activity extends AppCompatActivity {
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.fragment_text);

        // For banner google mopub

        TextSdkInitListener initListener = new TextSdkInitListener(this);
        // The SDK is initialised with the ad unit id that Preferences returns for "first_p_banner".
        // TextSdkInitListener is told when initialisation finishes.
        SdkConfiguration configBanner = new com.mopub.common.SdkConfiguration.Builder(Preferences.getString(this, "first_p_banner")).build();
        MoPub.initializeSdk(this, configBanner, initListener);
        // The list starts out showing the progress bar. Only the success path and the failure path
        // below hide it.
        recyclerView = findViewById(R.id.recyclerview_text);
        progressBar = findViewById(R.id.pp);
        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(new BackClickListener(this));
        // Item changes do not change the RecyclerView's own size, so it can skip a full relayout
        // when the adapter updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The request sends the token string resource and the fixed value 32 as a string
        // parameter. Retrofit on Android delivers these callbacks on the main thread, so they can
        // touch views directly.
        ApiClient.getTextClient().create(ApiService.class).getTextStatus(Text_Activity.this.getString(R.string.token), String.valueOf(32)).enqueue(new Callback<TextResponse>() {
            public void onResponse(Call<TextResponse> call, Response<TextResponse> response) {
                // Both checks must pass. A null body or any status other than 1 goes to the toast
                // branch.
                if (response.body() != null && response.body().status == 1) {
                    progressBar.setVisibility(View.GONE);
                    StatusAdapter adapter = new StatusAdapter(Text_Activity.this, response.body().data);
                    // The MoPub adapter wraps the content adapter and inserts ad rows between its
                    // items. The RecyclerView gets this wrapper, not StatusAdapter.
                    MoPubRecyclerAdapter moPubAdapter = new MoPubRecyclerAdapter(Text_Activity.this, adapter);
                    // The Facebook renderer is built from the ad layout and the view ids it fills:
                    // title, text, media, icon, call to action, privacy icon and sponsored label.
                    final FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(FacebookBinderBuilder.buildFacebookBinder(FacebookBinderFactory.createFacebookBinderBuilder(R.layout.fb_native_ad_unit, R.id.native_title, R.id.native_text, R.id.native_media_view, R.id.native_icon),
                            R.id.native_cta,
                            R.id.native_privacy_information_icon_layout,
                            R.id.native_ad_sponsored_label));
                    // The Google Play Services renderer follows the same idea, binding the unified
                    // ad layout to its media, icon, headline, body, call-to-action and privacy
                    // views.
                    final GooglePlayServicesAdRenderer googlePlayServicesRenderer = new GooglePlayServicesAdRenderer(GooglePlayBinderBuild.buildGooglePlayBinder(GooglePlayBinderBuilder.configureGooglePlayBinder(GooglePlayBinderFactory.createGooglePlayBinderBuilder(R.layout.ad_unified, R.id.native_media_layout, R.id.ad_app_icon, R.id.ad_headline, R.id.ad_body),
                            R.id.ad_call_to_action,
                            R.id.native_privacy_information_icon_image,
                            R.id.ad_app_icon, R.id.ad_headline),
                            R.id.ad_body,
                            R.id.ad_call_to_action));

                    // The MoPub static renderer binds the mopubnative layout to its title, text,
                    // main image, icon, call-to-action, privacy and sponsored views.
                    final MoPubStaticNativeAdRenderer moPubStaticRenderer = new MoPubStaticNativeAdRenderer(MopubBinderBuilder.buildMopubBinder(MopubBinderFactory.createMopubBinderBuilder(R.layout.mopubnative, R.id.mopub_native_ad_title, R.id.mopub_native_ad_text, R.id.mopub_native_ad_main_imageview, R.id.mopub_native_ad_icon),
                            R.id.mopub_native_ad_cta,
                            R.id.mopub_native_ad_privacy, R.id.mopub_ad_sponsored_label));
                    // Renderers are registered before loadAds, so each loaded ad can be matched to
                    // a renderer that supports it.
                    moPubAdapter.registerAdRenderer(googlePlayServicesRenderer);
                    moPubAdapter.registerAdRenderer(facebookAdRenderer);
                    moPubAdapter.registerAdRenderer(moPubStaticRenderer);

                    // The native ad unit id is read from Preferences under the key
                    // "third_p_native".
                    moPubAdapter.loadAds(Preferences.getString(Text_Activity.this, "third_p_native"));
                    // Setting the adapter here, after the data arrives, replaces the empty list
                    // with content and ads in one step.
                    recyclerView.setAdapter(moPubAdapter);

                } else {
                    Toast.makeText(Text_Activity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure hides the progress bar and shows the "No data found" toast.
            public void onFailure(Call<TextResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Text_Activity.this, "No data found", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
