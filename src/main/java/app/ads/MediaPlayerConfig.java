/*
 * Holds a Context, an h1.o_2 instance and a media2 f0_2 instance in public final fields that the
 * constructor sets once; it has no behavior of its own.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("RestrictedApi")
public final class MediaPlayerConfig {
    public final Context context;
    public final h1.o_2 config;
    public final androidx.media2.player.f0_2 player;

    public MediaPlayerConfig(Context context, h1.o_2 config, androidx.media2.player.f0_2 player) {
        this.context = context; this.config = config; this.player = player;
    }

}
