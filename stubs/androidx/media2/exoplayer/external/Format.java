// Stand-in for the ExoPlayer Format inside androidx.media2 (not on the build path; compile-only).
package androidx.media2.exoplayer.external;

public class Format {
    /** Sample MIME type. */
    public String sampleMimeType;
}
