package app.ads;

import android.annotation.SuppressLint;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.exoplayer.external.metadata.MetadataDecoder;
import androidx.media2.exoplayer.external.metadata.MetadataDecoderFactory;
import androidx.media2.exoplayer.external.metadata.MetadataInputBuffer;
import androidx.media2.player.ByteArrayFrame;

import java.util.Arrays;

@SuppressLint("RestrictedApi")
public final class Id3MetadataDecoderFactory implements MetadataDecoderFactory {
    @Override
    public boolean supportsFormat(Format format) {
        // An exact, case-sensitive MIME match. A null format.sampleMimeType returns false because
        // equals is called on the literal.
        return "application/id3".equals(format.sampleMimeType);
    }

    /**
     * Each call returns a new stateless decoder that emits exactly one frame per input.
     */
    @Override
    public MetadataDecoder createDecoder(Format format) {
        return new MetadataDecoder() {
            @Override
            public Metadata decode(MetadataInputBuffer encodedFrame) {
                // Wraps a copy of the raw buffer bytes in a single frame
                ByteArrayFrame frame =
                        new ByteArrayFrame(
                                encodedFrame.timeUs,
                                Arrays.copyOf(encodedFrame.data.array(), encodedFrame.data.array().length));
                // The frame holds a copy of the whole backing array, ignoring position and limit,
                // so later reuse of the buffer cannot change it. A buffer without an accessible
                // array throws.
                return new Metadata(frame);
            }
        };
    }
}
