package app.ads;

import android.content.Intent;

import app.model.VideoFeed;
import retrofit2.Response;

/**
 * Puts the view count as a String and returns the response body.
 */
public final class ExtraPutterH {
    public static Object putVideoExtra(VideoFeed.VideoItem item, Intent intent, String extraKey, Response response) {
        intent.putExtra(extraKey, String.valueOf(item.getViews()));
        return response.body();
    }
}
