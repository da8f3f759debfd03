// Stand-in for an obfuscated androidx.media2 metadata decoder type (not on the build path; compile-only).
package u1;

import androidx.media2.exoplayer.external.metadata.Metadata;

public interface a_2 {
    Metadata a(c_2 input);
}
