package theme;

/** App colours of the capture buttons. */
public final class AppColors {
    public static final long LABEL = r2.b0_2.c(0xFF546E7AL);

    public static long resumeColor() {
        return r2.b0_2.c(0xFF2E7D32L);
    }

    public static long pauseColor() {
        return r2.b0_2.c(0xFFF57C00L);
    }

    public static long buttonTextColor() {
        return r2.b0_2.c(0xFFFFFFFFL);
    }
}
