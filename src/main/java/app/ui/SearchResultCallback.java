/*
 * Handles replies to the keyboard search, and is also handed with a response to the TaskDispatcher
 * of the per-keystroke results. A reply with a body and status 1 hides the progress bar and
 * replaces the list adapter.
 */
package app.ui;

import android.view.View;

import app.ads.TaskDispatcher;
import model.VideoItemList;
import app.video.adapters.HomeVideoAdapter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultCallback implements Callback<VideoItemList> {

    public final SearchFragment searchFragment;

    public SearchResultCallback(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onResponse(Call<VideoItemList> call, final Response<VideoItemList> response) {
        if (response.body() != null && response.body().getStatus() == 1) {
            searchFragment.progressBar.setVisibility(View.GONE);
            HomeVideoAdapter2 itemAdapter = new HomeVideoAdapter2(searchFragment.activity, response.body().getVideos(), new TaskDispatcher(this, response));
            searchFragment.recyclerView.setAdapter(itemAdapter);
        }
    }

    /**
     * Failures are ignored; the list keeps its last results.
     */
    @Override
    public void onFailure(Call<VideoItemList> call, Throwable t) {
    }
}
