// Stand-in for androidx.media2's MediaMetadata (not on the build path; compile-only, never built).
package androidx.media2.common;

public class MediaMetadata {
}
