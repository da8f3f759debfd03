/*
 * Fills the search list for the request sent from SearchFragment.onResume. A reply with a body and
 * status 1 hides the progress bar and sets a HomeVideoAdapter2 whose clicks go through a
 * CallbackAdapter built from this callback and the response.
 */
package app.ui;

import android.view.View;

import app.inject.CallbackAdapter;
import model.VideoItemList;
import app.video.adapters.HomeVideoAdapter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchListCallback implements Callback<VideoItemList> {
    /**
     * Both fields hold the same fragment; SearchItemClickRunnable reads searchFragment.
     */
    public final SearchFragment searchFragment, fragment;

    public SearchListCallback(SearchFragment searchFragment) {
        this.searchFragment = this.fragment = searchFragment;
    }

    @Override
    public void onResponse(Call<VideoItemList> call, final Response<VideoItemList> response) {
        if (response.body() != null && response.body().getStatus() == 1) {
            searchFragment.progressBar.setVisibility(View.GONE);
            HomeVideoAdapter2 itemAdapter = new HomeVideoAdapter2(searchFragment.activity, response.body().getVideos(), new CallbackAdapter(this, response));
            searchFragment.recyclerView.setAdapter(itemAdapter);
        }
    }

    @Override
    public void onFailure(Call<VideoItemList> call, Throwable t) {
    }
}
