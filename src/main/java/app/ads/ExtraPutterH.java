/*
 * Stores the item's view count, converted with String.valueOf, in the intent under the given key
 * and returns the response body.
 */
package app.ads;

import android.content.Intent;

import model.VideoData;
import retrofit2.Response;

public final class ExtraPutterH {
    public static Object putVideoExtra(VideoData.VideoItem item, Intent intent, String extraKey, Response response) {
        intent.putExtra(extraKey, String.valueOf(item.getViews()));
        return response.body();
    }
}
