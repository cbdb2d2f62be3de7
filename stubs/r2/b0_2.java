// Stand-in for an R8-merged class: androidx.compose.ui.graphics.ColorKt (c(long)/b(int) = Color(..) packed, k = lerp),
// AndroidPath_androidKt (g() = Path()) and RectangleShapeKt (a = RectangleShape).
package r2;

public final class b0_2 {
    private b0_2() {}

    /** RectangleShape */
    public static final g0_2 a = new g0_2("Rectangle");

    /** Color(0xAARRGGBB as long) */
    public static long c(long argb) { return q_2.pack((int) argb); }

    /** Color(argb int) */
    public static long b(int argb) { return q_2.pack(argb); }

    /** Path() */
    public static f_2 g() { return new f_2(); }

    /** lerp(start, stop, fraction), componentwise in sRGB (the library interpolates in Oklab) */
    public static long k(long start, long stop, float t) {
        return q_2.rgba(q_2.red(start) + (q_2.red(stop) - q_2.red(start)) * t, q_2.green(start) + (q_2.green(stop) - q_2.green(start)) * t,
                q_2.blue(start) + (q_2.blue(stop) - q_2.blue(start)) * t, q_2.alpha(start) + (q_2.alpha(stop) - q_2.alpha(start)) * t);
    }

    /** toArgb(color) for an sRGB colour */
    public static int p(long color) { return (int) (color >>> 32); }
}
