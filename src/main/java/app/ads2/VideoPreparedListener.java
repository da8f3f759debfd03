/*
 * Shared listener that starts playback once the player is prepared, then registers
 * VideoSizeListener for size changes.
 */
package app.ads2;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final VideoPreparedListener INSTANCE = new VideoPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        mp.setOnVideoSizeChangedListener(VideoSizeListener.INSTANCE);
    }
}
