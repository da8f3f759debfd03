package app.ads;

import android.content.Intent;

import model.VideoData;
import model.VideoItemList;

import retrofit2.Response;

public final class TitleExtraPutter {

    /**
     * Writes the item's title under titleKey, then returns the response body, which may be
     * null.
     */
    public static Object put(VideoData.VideoItem videoItem, Intent intent, String titleKey, Response response) {
        intent.putExtra(titleKey, String.valueOf(videoItem.getTitle())); return response.body(); }
}
