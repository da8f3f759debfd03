// Stand-in for an obfuscated androidx.media2 class (not on the build path; compile-only, never built).
package h1;

public class u_2 {
    public int M;

    public void d() {
    }
}
