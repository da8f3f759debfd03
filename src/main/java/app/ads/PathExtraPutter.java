package app.ads;

import android.content.Intent;

import model.VideoData;
import model.VideoItemList;

import retrofit2.Response;

public final class PathExtraPutter {

/**
 * Writes the item's video path under pathExtra, then returns the response body, which may be null.
 */
public static Object put(VideoData.VideoItem videoItem, Intent intent, String pathExtra, Response response) {
    intent.putExtra(pathExtra, String.valueOf(videoItem.getVideoPath())); return response.body(); }
}
