package app.ads2;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

public final class PathBuilder {
    /**
     * Appends the resource string, then suffix. For example, "Clips" and "/" give "Clips/".
     */
    public static void appendAppName(Video_Play_Activity activity, int resId, StringBuilder stringBuilder, String suffix) {
        stringBuilder.append(activity.getString(resId));
        stringBuilder.append(suffix);
    }
}
