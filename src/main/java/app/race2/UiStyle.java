package app.race2;

/** Card and status colours of the join screens, taken from the app palette (TackColors). */
public final class UiStyle {
    private UiStyle() {
    }

    public static long cardColor() { return TackColors.cardBackground(); }

    public static p1.d_2 cardShape(int dp) { return TackColors.roundedShape(dp); }

    public static h1.o_2 cardBorder() { return TackColors.cardBorder(); }

    public static long okColor() { return TackColors.green(); }

    public static long warnColor() { return TackColors.warning(); }

    public static long mutedTextColor() { return TackColors.muted(); }
}
