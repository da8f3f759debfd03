// Stand-in for androidx.media2's MediaItem (not on the build path; compile-only, never built).
package androidx.media2.common;

public class MediaItem {
}
