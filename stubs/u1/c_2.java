// Stand-in for an obfuscated androidx.media2 metadata input buffer (not on the build path; compile-only).
package u1;

import java.nio.ByteBuffer;

public class c_2 {
    /** Frame data. */
    public ByteBuffer c;
    /** Frame time in microseconds. */
    public long d;
}
