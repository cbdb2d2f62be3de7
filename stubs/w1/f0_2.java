// Stand-in for androidx.compose.material3.ButtonDefaults: a = ContentPadding (24dp horizontal, 8dp vertical),
// a(container, content, composer, mask) = buttonColors, d(..) = textButtonColors.
package w1;

public final class f0_2 {
    private f0_2() {}

    public static final k1.r0_2 a = new k1.r0_2(24f, 8f, 24f, 8f);
    public static final k1.r0_2 ContentPadding = a, contentPadding = a;

    public static e0_2 a(long container, long content, Object composer, int mask) { return new e0_2(container, content); }

    public static e0_2 buttonColors(long container, long content, Object composer, int mask) { return a(container, content, composer, mask); }

    public static e0_2 colors(long container, long content, Object composer, int mask) { return a(container, content, composer, mask); }

    public static e0_2 d(long container, long content, Object composer, int mask) { return a(container, content, composer, mask); }
}
