// Stand-in for the ExoPlayer MetadataInputBuffer inside androidx.media2 (not on the build path; compile-only).
package androidx.media2.exoplayer.external.metadata;

import java.nio.ByteBuffer;

public class MetadataInputBuffer {
    /** Frame data. */
    public ByteBuffer data;
    /** Frame time in microseconds. */
    public long timeUs;
}
