package app.common;

import app.race2.MapThemes;

/**
 * Colours of the app's current theme used by the settings cards: titles, notes, the accent of a
 * selected chip and the surface of an unselected one.
 */
public final class TackColors {
    private TackColors() {
    }

    public static long titleColor() {
        return MapThemes.current.text;
    }

    public static long noteColor() {
        return MapThemes.current.secondary;
    }

    public static long accentColor() {
        return MapThemes.current.accent;
    }

    public static long surfaceColor() {
        return MapThemes.current.surface;
    }
}
