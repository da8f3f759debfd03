// Stand-in for the ExoPlayer MetadataDecoder inside androidx.media2 (not on the build path; compile-only).
package androidx.media2.exoplayer.external.metadata;

public interface MetadataDecoder {
    Metadata decode(MetadataInputBuffer input);
}
