package app.ads;

import android.content.Intent;

import model.VideoData;
import model.VideoItemList;

import retrofit2.Response;

public final class IdExtraPutter {

    /**
     * Writes the item's video id under idExtra, then returns the response body, which may be
     * null.
     */
    public static Object put(VideoData.VideoItem videoItem, Intent intent, String idExtra, Response response) {
        intent.putExtra(idExtra, String.valueOf(videoItem.getVideoId())); return response.body(); }
}
