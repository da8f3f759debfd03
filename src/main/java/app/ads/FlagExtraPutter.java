package app.ads;

import android.content.Intent;

import model.VideoItem;
import model.VideoItemList;

import retrofit2.Response;

public final class FlagExtraPutter {

    /**
     * Writes the item's video id under flagKey, then returns the response body, which may be null.
     */
    public static Object putFlagExtraAndGetBody(VideoItem.Item videoItem, Intent intent, String flagKey, Response<VideoItemList> response) {
        intent.putExtra(flagKey, String.valueOf(videoItem.getVideoId())); return response.body(); }
}
