// Stand-in for the ExoPlayer Metadata inside androidx.media2 (not on the build path; compile-only).
package androidx.media2.exoplayer.external.metadata;

public class Metadata {
    public final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public interface Entry {
    }
}
