package app.ads;

import android.annotation.SuppressLint;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.player.ByteArrayFrame;

import java.util.Arrays;

@SuppressLint("RestrictedApi")
public final class Id3MetadataDecoderFactory implements u1.b_2 {
    @Override
    public boolean a(Format format) {
        // An exact, case-sensitive MIME match. A null format.y returns false because equals is
        // called on the literal.
        return "application/id3".equals(format.y);
    }

    /**
     * Each call returns a new stateless decoder that emits exactly one frame per input.
     */
    @Override
    public u1.a_2 b(Format format) {
        return new u1.a_2() {
            @Override
            public Metadata a(u1.c_2 encodedFrame) {
                // Wraps a copy of the raw buffer bytes in a single frame
                ByteArrayFrame frame =
                        new ByteArrayFrame(
                                encodedFrame.d,
                                Arrays.copyOf(encodedFrame.c.array(), encodedFrame.c.array().length));
                // The frame holds a copy of the whole backing array, ignoring position and limit,
                // so later reuse of the buffer cannot change it. A buffer without an accessible
                // array throws.
                return new Metadata(frame);
            }
        };
    }
}
