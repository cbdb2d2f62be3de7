// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: b(dp) = RoundedCornerShape(size.dp),
// a(percent) = RoundedCornerShape(percent), a = CircleShape (50 percent), c() = RoundedCornerShape(0).
package p1;

public final class e_2 {
    private e_2() {}

    public static final d_2 a = new d_2(50, 50, 50, 50, true);

    public static d_2 b(float dp) { return new d_2(dp, dp, dp, dp, false); }

    public static d_2 b(int dp) { return b((float) dp); }

    public static d_2 a(int percent) { return new d_2(percent, percent, percent, percent, true); }

    public static d_2 RoundedCornerShape(int dp) { return b((float) dp); }

    public static d_2 c() { return b(0f); }

    public static final d_2 circle = a;

    public static d_2 rounded(int dp) { return b((float) dp); }
    /** RoundedCornerShape(size: Dp) with a float size */
    public static d_2 rounded(float dp) { return b(dp); }

    public static d_2 roundedCorner(int dp) { return b((float) dp); }

    public static d_2 roundedCorner(float dp) { return b(dp); }
}
