package app.ads2;

import android.content.Context;

import com.video.app.collection.sadvideo.activity.Splash_Activity;

public final class SplashStrings {

    /**
     * Passes the resource text first and arg second to the caller's builder.
     */
    public static String buildMessage(Context activity, int resId, androidx.appcompat.widget.b0_2 builder, String arg) {
        return builder.l(activity.getString(resId)).l(arg).o().toString();
    }

}
