package core;

import app.race2.MapTheme;
import app.race2.MapThemes;

/**
 * Colours of the survey and film screens, read from the current theme (MapThemes.current) on each
 * call so a switch to night shows on the next composition. Success and emphasis are fixed signal
 * colours, the same in both themes.
 */
public final class AppColors {
    private AppColors() {
    }

    private static MapTheme theme() {
        return MapThemes.current;
    }

    /** Orange for hints that need the user's attention. */
    public static long emphasis() {
        return r2.b0_2.c(4294278155L);
    }

    /** Green for done or good states. */
    public static long success() {
        return r2.b0_2.c(4281236786L);
    }

    public static long muted() {
        return theme().secondary;
    }

    public static long accent() {
        return theme().accent;
    }

    public static long cardBackground() {
        return theme().card;
    }

    public static long secondaryText() {
        return theme().secondary;
    }

    public static long divider() {
        return theme().divider;
    }
}
