package app.ads;

import android.content.Intent;

import model.VideoData;
import model.VideoItemList;

import retrofit2.Response;

public final class FlagExtraPutter {

    /**
     * Writes the item's liked value under flagKey, then returns the response body, which may be null.
     */
    public static Object putFlagExtraAndGetBody(VideoData.VideoItem videoItem, Intent intent, String flagKey, Response<VideoItemList> response) {
        intent.putExtra(flagKey, String.valueOf(videoItem.getVideoLiked())); return response.body(); }
}
