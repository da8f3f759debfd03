package app.ads;

import android.content.Intent;

import model.VideoItem;
import model.VideoItemList;

import retrofit2.Response;

public final class PathExtraPutter {

/**
 * Writes the item's tag value under pathExtra, then returns the response body, which may be null.
 */
public static Object putPathExtraAndGetBody(VideoItem.Item videoItem, Intent intent, String pathExtra, Response<VideoItemList> response) {
    intent.putExtra(pathExtra, String.valueOf(videoItem.getVideoTag())); return response.body(); }
}
