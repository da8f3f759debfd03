/*
 * Shows a two-column image grid filled by an asynchronous Retrofit call while MoPub ads are set up
 * in parallel. onCreate builds the progress dialog, starts SDK init with this activity as the
 * listener, wires the views and only then enqueues the image request. ImagesCallback writes images
 * and uses progressBar and recyclerView from outside the instance, which is why those fields are
 * public. onInitializationFinished runs later, independent of the image answer, and creates
 * moPubInterstitial and a banner.
 */
package com.video.app.collection.sadvideo.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.ApiService;

import app.ads.MultiClickListener;
import app.ads2.ImagerBannerListener;
import app.ads2.ImagerInterstitialListener;
import app.video.adapters.ImageGridAdapter;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.video.app.collection.sadvideo.R;

import fullscreen.FullScreenInterstitial;

import java.util.List;

import model.ImageData;
import model.ImageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.Preferences;

/**
 * Grid of the images from the image API. A tap opens Image_FullScreen at that image, every other
 * tap after an ad delay (MultiClickListener).
 */
public class Imager_Activity extends AppCompatActivity implements SdkInitializationListener {
    /**
     * Static, so one value is shared by every instance of this screen.
     */
    public static int position;
    public int clickCount;
    /**
     * Created in onCreate before any ad or image load starts.
     */
    public ProgressDialog progressDialog;
    public List<ImageData.ImageItem> images;
    /**
     * Null until the SDK has finished initializing and onInitializationFinished assigns it.
     */
    public MoPubInterstitial moPubInterstitial;
    public FullScreenInterstitial fallbackAd;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    /**
     * Fills the grid from the image list. Static, so its activity is the activity field that
     * MultiClickListener reads.
     */
    public static class ImagesCallback implements Callback<ImageResponse> {
        public final Imager_Activity activity;

        public ImagesCallback(Imager_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
            // A null body or any status other than 1 counts as no data.
            if (response.body() != null && response.body().getStatus() == 1) {
                // On success the list is kept in images as well as handed to the adapter.
                activity.images = response.body().getImages();
                // The progress bar is hidden only on success; after a no-data answer it stays
                // visible behind the toast.
                activity.progressBar.setVisibility(View.GONE);
                activity.recyclerView.setAdapter(new ImageGridAdapter(activity, response.body().getImages(), new MultiClickListener(this)));
            } else {
                Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * A network or conversion failure leaves the progress bar showing and the grid empty, with
         * no message to the user.
         */
        @Override
        public void onFailure(Call<ImageResponse> call, Throwable t) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imager);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait few second Show Ads...");

        // SDK init uses the ad id stored under first_p_banner, while this screen's own ads use
        // third_p_ keys.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(Preferences.getString(this, "first_p_banner")).build();
        // Passing this as the listener makes onInitializationFinished run once init completes.
        MoPub.initializeSdk(this, sdkConfiguration, this);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> onBackPressed());
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.recyclerview_image);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Requests the images with the token string resource and the argument "32". The call is
        // asynchronous, so the grid fills only after onCreate has returned.
        ApiClient.getClient().create(ApiService.class).getImages(getString(R.string.token), "32").enqueue(new ImagesCallback(this));
    }

    /**
     * Loads the MoPub interstitial and banner of this screen; their listeners fall back to Google
     * ads.
     */
    @Override
    public void onInitializationFinished() {
        // Assigned before load is called, so the field is non-null once init has finished, even if
        // the load fails.
        moPubInterstitial = new MoPubInterstitial(this, Preferences.getString(this, "third_p_interstitial"));
        moPubInterstitial.setInterstitialAdListener(new ImagerInterstitialListener(this));
        moPubInterstitial.load();

        // The banner is only created and loaded here; it is not attached to any layout in this
        // method.
        MoPubView banner = new MoPubView(this);
        banner.setAdUnitId(Preferences.getString(this, "third_p_banner"));
        banner.setBannerAdListener(new ImagerBannerListener(this));
        banner.loadAd();
    }
}
