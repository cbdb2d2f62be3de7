package app.race2;

/** Short-named palette reads of the film and setup screens, backed by TackColors. */
public final class vp {
    private vp() {
    }

    /** Rounded shape with the given corner radius in dp. */
    public static p1.d_2 b(int dp) { return TackColors.roundedShape(dp); }

    /** Colour of stop and danger labels. */
    public static long d() { return TackColors.danger(); }

    /** Subtitle text colour. */
    public static long f() { return TackColors.secondaryText(); }

    /** Title text colour. */
    public static long g() { return TackColors.heading(); }

    /** Body text colour. */
    public static long k() { return TackColors.primaryText(); }
}
