// Stand-in for an obfuscated androidx.media2 class (not on the build path; compile-only, type only).
package h1;

public class o_2 {
}
