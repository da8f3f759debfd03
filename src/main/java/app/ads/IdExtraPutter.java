package app.ads;

import android.content.Intent;

import model.VideoItem;
import model.VideoItemList;

import retrofit2.Response;

public final class IdExtraPutter {

    /**
     * Writes the item's download value under idExtra, then returns the response body, which may be
     * null.
     */
    public static Object putIdExtraAndGetBody(VideoItem.Item videoItem, Intent intent, String idExtra, Response<VideoItemList> response) {
        intent.putExtra(idExtra, String.valueOf(videoItem.getVideoDownload())); return response.body(); }
}
