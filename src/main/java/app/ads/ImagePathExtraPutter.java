package app.ads;

import android.content.Intent;

import model.VideoData;
import retrofit2.Response;

/**
 * Puts the item's image path under key as a String and returns the response body.
 */
public final class ImagePathExtraPutter {
    public static Object put(VideoData.VideoItem item, Intent intent, String key, Response response) {
        intent.putExtra(key, String.valueOf(item.getImagePath()));
        return response.body();
    }
}
