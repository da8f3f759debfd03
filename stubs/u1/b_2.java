// Stand-in for an obfuscated androidx.media2 metadata decoder factory type (not on the build path; compile-only).
package u1;

import androidx.media2.exoplayer.external.Format;

public interface b_2 {
    boolean a(Format format);

    a_2 b(Format format);
}
