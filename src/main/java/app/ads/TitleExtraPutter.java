package app.ads;

import android.content.Intent;

import model.VideoItem;
import model.VideoItemList;

import retrofit2.Response;

public final class TitleExtraPutter {

    /**
     * Writes the item's image path under titleKey, then returns the response body, which may be
     * null.
     */
    public static Object putTitleExtraAndGetBody(VideoItem.Item videoItem, Intent intent, String titleKey, Response<VideoItemList> response) {
        intent.putExtra(titleKey, String.valueOf(videoItem.getImagePath())); return response.body(); }
}
