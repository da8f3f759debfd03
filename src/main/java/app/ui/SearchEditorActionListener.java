/*
 * Runs a search when the keyboard's search action fires in the search field. It sends the field's
 * text with the token and app id string resources and the current Globals.category, and
 * SearchResultCallback fills the list.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.video.app.collection.sadvideo.R;

import api.ApiService;
import app.util.Globals;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment searchFragment;
    public final ApiService searchService;

    public SearchEditorActionListener(SearchFragment fragment, ApiService service) {
        searchFragment = fragment;
        searchService = service;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId,
                                         KeyEvent keyEvent) {
        // Returning true marks the action as handled; any other action returns false, so the
        // default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchService.searchVideos(searchFragment.getResources().getString(R.string.token),
                    searchFragment.searchEditText.getText().toString(), searchFragment.getResources().getString(R.string.App_Id), Globals.category)
                    .enqueue(new SearchResultCallback(searchFragment));
            return true;
        }
        return false;
    }
}
