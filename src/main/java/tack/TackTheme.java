package tack;

/** Colours and shapes of the coach record card. */
public final class TackTheme {
    public static long accent() {
        return r2.b0_2.c(0xFF1E88E5L);
    }

    public static long warning() {
        return r2.b0_2.c(0xFFF57C00L);
    }

    public static long muted() {
        return r2.b0_2.c(0xFF78909CL);
    }

    public static long faint() {
        return r2.b0_2.c(0xFFB0BEC5L);
    }

    public static long strong() {
        return r2.b0_2.c(0xFF102030L);
    }

    public static long cardColor() {
        return r2.b0_2.c(0xFFF5F8FAL);
    }

    public static h1.o_2 cardBorder() {
        return new h1.o_2(1.0F, new r2.q_2(r2.b0_2.c(0xFFDDE3E8L)));
    }

    public static p1.d_2 rounded(int dp) {
        return p1.e_2.b(dp);
    }
}
