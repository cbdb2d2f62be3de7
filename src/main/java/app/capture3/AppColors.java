package app.capture3;

import app.race2.MapThemes;

/** The app's theme colours as a composition provides them; accent is the accent of the current theme. */
public final class AppColors {
    public final long accent;

    public AppColors(long accent) {
        this.accent = accent;
    }

    /** The colours of the theme in use (MapThemes.current). */
    public static AppColors current() {
        return new AppColors(MapThemes.current.accent);
    }
}
