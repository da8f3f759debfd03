// Stand-in for an obfuscated androidx.media2 player class (not on the build path; compile-only, type only).
package androidx.media2.player;

public class f0_2 {
}
