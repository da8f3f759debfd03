package app.ads;

import android.content.Intent;

import model.VideoData;
import retrofit2.Response;

/**
 * Puts the item's download count under key as a String and returns the response body.
 */
public final class DownloadExtraPutter {
    public static Object put(VideoData.VideoItem item, Intent intent, String key, Response response) {
        intent.putExtra(key, String.valueOf(item.getDownloads()));
        return response.body();
    }
}
