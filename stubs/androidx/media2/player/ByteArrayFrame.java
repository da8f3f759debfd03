// Stand-in for androidx.media2's ByteArrayFrame (not on the build path; compile-only).
package androidx.media2.player;

import androidx.media2.exoplayer.external.metadata.Metadata;

/**
 * One timed metadata frame.
 */
public class ByteArrayFrame implements Metadata.Entry {
    public final long timestamp;
    public final byte[] data;

    public ByteArrayFrame(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
