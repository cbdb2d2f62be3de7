package app.race2;

/**
 * The app's colours as screens ask for them, read from the current theme (MapThemes.current) so
 * that a switch to night shows on the next composition. Fixed signal colours (green, orange,
 * red) are the same in both themes.
 */
public final class TackColors {
    public static final t3.l_2 fontFamily = TextDefaults.fontFamily;

    private TackColors() {
    }

    private static MapTheme theme() {
        return MapThemes.current;
    }

    public static long background() { return theme().background; }
    public static long surfaceColor() { return theme().surface; }
    public static long chipColor() { return theme().surface; }
    public static long infoBackground() { return theme().surface; }
    public static long cardBackground() { return theme().card; }
    public static long text() { return theme().text; }
    public static long primaryText() { return theme().text; }
    public static long textPrimary() { return theme().text; }
    public static long heading() { return theme().text; }
    public static long titleColor() { return theme().text; }
    /** The replay bar's text and its play/pause glyph. */
    public static long textColor() { return theme().text; }
    public static long glyphColor() { return theme().text; }
    public static long secondaryText() { return theme().secondary; }
    public static long textSecondary() { return theme().secondary; }
    public static long muted() { return theme().secondary; }
    public static long textMuted() { return theme().secondary; }
    public static long noteColor() { return theme().secondary; }
    public static long subtitleColor() { return theme().secondary; }
    public static long accent() { return theme().accent; }
    public static long accentColor() { return theme().accent; }
    public static long track() { return theme().tertiary; }
    public static long trackColor() { return theme().tertiary; }
    public static long danger() { return theme().error; }
    public static long red() { return theme().error; }
    public static long divider() { return theme().divider; }

    public static long green() { return r2.b0_2.c(4281236786L); }
    public static long orange() { return r2.b0_2.c(4294278155L); }
    public static long warning() { return r2.b0_2.c(4294278155L); }

    public static p1.d_2 roundedShape(int dp) {
        return p1.e_2.RoundedCornerShape(dp);
    }

    /** Thin outline of cards in the divider colour. */
    public static h1.o_2 cardBorder() {
        return d0.k_2.a(1, theme().divider);
    }
}
