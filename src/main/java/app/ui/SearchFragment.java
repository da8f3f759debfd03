/*
 * Shows video search results for the category in Globals.category. Three paths send the same
 * search request. onResume searches with the current field text and hands the reply to
 * SearchListCallback. The keyboard search action goes through SearchEditorActionListener and
 * SearchResultCallback. Each text change sends its own request, handled inline. Every path that
 * gets a body with status 1 hides the progress bar and replaces the list adapter with a
 * HomeVideoAdapter2 over the returned videos; other replies leave the list as it was.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.collection.sadvideo.R;

import app.ads.TaskDispatcher;
import api.ApiClient;
import api.ApiService;
import model.VideoItemList;
import app.util.Globals;
import app.video.adapters.HomeVideoAdapter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment {
    public Activity activity;
    public ProgressDialog progressDialog;

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public EditText searchEditText;

    public SharedPreferences preferences;

    /**
     * Category id saved by the home screen's card taps, read in onResume with 1 as the default.
     */
    public int selectedLanguage;

    public View rootView;


    /**
     * The activity is used as the Context for the dialog, preferences and layout managers. onCreate
     * sets it again from the host, for a fragment re-created through the no-argument constructor.
     */
    public SearchFragment(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * The framework uses this constructor when it re-creates the fragment; onCreate then supplies
     * activity.
     */
    public SearchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = requireActivity();
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Show Ads...");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        progressBar = rootView.findViewById(R.id.progrss_search);
        recyclerView = rootView.findViewById(R.id.recyclerview_search);
        searchEditText = rootView.findViewById(R.id.etxt_search);
        // This linear manager lasts only until onResume, which swaps in a one-column
        // GridLayoutManager that also shows one item per row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // This service is shared with the keyboard search listener; the text watcher and onResume
        // build their own.
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // Same file as the home screen, so the int saved there under the same key is visible here.
        preferences = activity.getSharedPreferences(
                getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.jump);
        // Two triggers: the keyboard search action goes through SearchEditorActionListener, and
        // every text change sends a request from the watcher below.
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this, apiService));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: typing "s", "sa", "sad" sends three requests. If the "sa" reply comes
                // last, "sa" no longer equals the field's "sad", and that reply is ignored.
                String query = s.toString();

                // Each keystroke starts its own request. Responses can arrive in any order; one for
                // text that has changed since is dropped. The app id here comes from a string
                // resource, as in the keyboard search.
                ApiClient.getClient().create(ApiService.class).searchVideos(getResources().getString(R.string.token), searchEditText.getText().toString(), getResources().getString(R.string.App_Id), Globals.category).enqueue(new Callback<VideoItemList>() {
                    @Override
                    public void onResponse(Call<VideoItemList> call, final Response<VideoItemList> response) {
                        if (!query.equals(searchEditText.getText().toString())) return;
                        // Only a body with status 1 updates the list; other replies leave the last
                        // results showing.
                        if (response.body() != null && response.body().getStatus() == 1) {
                            progressBar.setVisibility(View.GONE);
                            // Clicks in these results are routed through TaskDispatcher,
                            // which is given a SearchResultCallback and the response.
                            HomeVideoAdapter2 itemAdapter = new HomeVideoAdapter2(activity, response.body().getVideos(), new TaskDispatcher(new SearchResultCallback(SearchFragment.this), response));
                            recyclerView.setAdapter(itemAdapter);
                        }
                    }

                    // Failures are ignored, leaving the list and progress bar as they were.
                    @Override
                    public void onFailure(Call<VideoItemList> call, Throwable t) {
                    }
                });
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another activity, so the list is rebuilt
        // and searched again each time.
        recyclerView = rootView.findViewById(R.id.recyclerview_search);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        // Sends the current field text, which may be empty, with Globals.category as the home
        // screen set it.
        Call<VideoItemList> call = apiService.searchVideos(getResources().getString(R.string.token),
                searchEditText.getText().toString(), getResources().getString(R.string.App_Id), Globals.category);
        // SearchListCallback fills the list; its click path uses CallbackAdapter instead of
        // TaskDispatcher.
        call.enqueue(new SearchListCallback(this));
        selectedLanguage = preferences.getInt(getString(R.string.preference_file_key_VIDEO), 1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
