package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.R;

import api.ApiClient;
import api.ApiService;
import app.ads.TaskDispatcher;
import util.Preferences;
import app.util.Globals;
import app.video.adapters.VideoListAdapter;
import fullscreen.FullScreenInterstitial;
import model.VideoItemList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Trending tab: the videos of the category last chosen on the home screen (Globals.category). The
 * list is loaded again on every resume, so it follows a category change. Row taps open the player
 * through VideoPlayClickListener, every other one behind the interstitial.
 */
public class SecondaryVideoFragment extends Fragment implements SdkInitializationListener {
    public Activity activity;
    /** One dialog under two names: VideoPlayClickListener shows progressDialog, DispatchTask dismisses loadingDialog. */
    public ProgressDialog progressDialog, loadingDialog;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public MoPubInterstitial interstitialAd;
    public FullScreenInterstitial fallbackAd;
    public View rootView;

    /** The tap counter's store, written through by VideoPlayClickListener. */
    public SharedPreferences.Editor preferencesEditor;

    public int selectedLanguage;

    public SecondaryVideoFragment(Activity activity) {
        this.activity = activity;
    }

    /** For the system's re-creation; onCreate takes the activity from the host. */
    public SecondaryVideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = requireActivity();
        progressDialog = loadingDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Show Ads...");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trending, container, false);
        MoPub.initializeSdk(this.activity,
                new SdkConfiguration.Builder(Preferences.getString(this.activity, "first_p_banner")).build(), this);
        progressBar = rootView.findViewById(R.id.progrss_trending);
        recyclerView = rootView.findViewById(R.id.recyclerview_trending);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        preferencesEditor = activity.getSharedPreferences(getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE).edit();
        return rootView;
    }

    /**
     * Creates the MoPub interstitial that DispatchTask shows when it is ready.
     */
    @Override
    public void onInitializationFinished() {
        interstitialAd = new MoPubInterstitial(activity, Preferences.getString(activity, "third_p_interstitial"));
        interstitialAd.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        selectedLanguage = activity.getSharedPreferences(getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE)
                .getInt(getString(R.string.preference_file_key_VIDEO), 1);
        loadVideos();
    }

    /**
     * Fetches the videos of Globals.category. The progress bar is hidden only on a response with
     * status 1.
     */
    public void loadVideos() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient().create(ApiService.class).getVideos(
                        getString(R.string.token), getString(R.string.App_Id), Globals.category)
                .enqueue(new Callback<VideoItemList>() {
                    @Override
                    public void onResponse(Call<VideoItemList> call, Response<VideoItemList> response) {
                        if (response.body() != null && response.body().getStatus() == 1) {
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setAdapter(new VideoListAdapter(activity, response.body().getVideos(), new TaskDispatcher(new SecondaryVideoFragmentCallback(), response)));
                        } else {
                            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoItemList> call, Throwable t) {
                    }
                });
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /** Hands this fragment to the list's click dispatcher (TaskDispatcher kind 8). */
    public class SecondaryVideoFragmentCallback { public final SecondaryVideoFragment fragment = SecondaryVideoFragment.this; }
}
