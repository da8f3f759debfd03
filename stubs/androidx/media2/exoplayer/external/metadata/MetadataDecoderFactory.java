// Stand-in for the ExoPlayer MetadataDecoderFactory inside androidx.media2 (not on the build path; compile-only).
package androidx.media2.exoplayer.external.metadata;

import androidx.media2.exoplayer.external.Format;

public interface MetadataDecoderFactory {
    boolean supportsFormat(Format format);

    MetadataDecoder createDecoder(Format format);
}
