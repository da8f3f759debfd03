/*
 * Lists the videos returned by FavoriteDatabase.getDownloadVideos in a RecyclerView and shows a
 * no-video view when that list is empty. onCreate sets the activity, database and progress dialog.
 * onCreateView inflates the layout, starts the MoPub SDK and builds the first list, and onResume
 * queries and binds it again. showInterstitial tries the MoPub interstitial first and the
 * fallbackAd second.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.R;

import app.video.adapters.DownloadVideoAdapter;
import callbacks.FragmentCallback;
import fullscreen.FullScreenInterstitial;
import app.model.DownloadVideo;
import app.database.FavoriteDatabase;
import util.Preferences;

import java.util.ArrayList;

public class DownloadFragment extends Fragment {

    /**
     * Set only in onResume, from the preference file's int stored under the same key as the file
     * name, with 1 when that entry is absent.
     */
    public int selectedLanguage;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    /**
     * showInterstitial calls isReady on it with no null check, so it has to be assigned before
     * that call.
     */
    public MoPubInterstitial interstitial;

    public RelativeLayout emptyView;

    public static final int DEFAULT_MODE = 0;
    public Activity activity;

    public View rootView;
    public FavoriteDatabase database;

    public ArrayList<DownloadVideo> items;

    public RecyclerView recyclerView;

    /**
     * Written by DownloadAdLoadListener: it holds the loaded ad, or null after a failed load. Null
     * makes showInterstitial show nothing when MoPub is not ready.
     */
    public FullScreenInterstitial fallbackAd;

    /**
     * The Activity is passed in here, and every database, preference and ad call below goes
     * through this instance. onCreate sets it again from the host, for a fragment re-created
     * through the no-argument constructor.
     */
    public DownloadFragment(Activity activity)
    {
        this.activity = activity;
    }

    public DownloadFragment()
    {
    }

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException when the fragment is not attached. onCreate
        // runs after attach, so this replaces any Activity passed to the constructor.
        activity = requireActivity();

        database = new FavoriteDatabase(activity);

        // Built with its message here but never shown in this class.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_down, container, false);

        // The SDK configuration uses the ad unit string stored under "first_p_banner".
        // Initialisation runs each time the view is created, with a FragmentCallback on this
        // fragment.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(Preferences.getString(activity, "first_p_banner")).build();
        MoPub.initializeSdk(activity, sdkConfiguration, new FragmentCallback(this));

        emptyView = rootView.findViewById(R.id.no_video);

        recyclerView = rootView.findViewById(R.id.recyclerview_download);

        // The file name comes from a string resource, and onResume reads its int entry later. The
        // editor is created here but not written to in this class.
        preferences = activity.getSharedPreferences(getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        AnimationUtils.loadAnimation(activity, R.anim.jump);

        // items is queried again in onResume, so the list follows the database at each call instead of
        // keeping a cached copy.
        items = database.getDownloadVideos();

        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        DownloadVideoAdapter adapter = new DownloadVideoAdapter(activity, items, new FragmentCallback(this));

        recyclerView.setAdapter(adapter);

        // An empty list shows emptyView over the RecyclerView. A non-empty list hides it with
        // GONE, which also frees its layout space.
        if (items.isEmpty()){

            emptyView.setVisibility(View.VISIBLE);

        } else {

            emptyView.setVisibility(View.GONE);

        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This needs rootView, emptyView and preferences already set by onCreateView, or it throws
        // NullPointerException. The RecyclerView gets a new adapter over a fresh query, so changes
        // made elsewhere show without a new view.
        recyclerView = rootView.findViewById(R.id.recyclerview_download);

        items = database.getDownloadVideos();

        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        DownloadVideoAdapter adapter = new DownloadVideoAdapter(activity, items, new FragmentCallback(this));

        recyclerView.setAdapter(adapter);

        if (items.isEmpty()){

            emptyView.setVisibility(View.VISIBLE);

        } else {

            emptyView.setVisibility(View.GONE);

        }

        // The same resource string names both the file and the key read here.
        selectedLanguage = preferences.getInt(getString(R.string.preference_file_key_VIDEO), 1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows at most one ad per call. The MoPub interstitial wins when ready, and otherwise a
     * non-null fallbackAd is shown on the activity.
     */
    public final void showInterstitial() {

        if (interstitial.isReady()) {
            interstitial.show();
        } else {
            if (fallbackAd != null) {

                fallbackAd.show(activity);

            }
        }
    }

}
