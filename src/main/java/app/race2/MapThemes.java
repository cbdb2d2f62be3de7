/*
 * Holds two fixed ThemePalette instances, "paper" and "night", each built from ten r2.b0_2.c
 * values and a final boolean that is false for paper and true for night. A shared volatile field
 * records which palette is active.
 */
package app.race2;

/** The paper and night palettes and the one currently in use. */
public abstract class MapThemes {
    public static final ThemePalette PAPER_THEME = new ThemePalette("paper", r2.b0_2.c(4294111982L), r2.b0_2.c(4294111982L), r2.b0_2.c(4294967295L), r2.b0_2.c(4290920716L), r2.b0_2.c(4278939238L), r2.b0_2.c(4279308561L), r2.b0_2.c(4283782485L), r2.b0_2.c(4289930782L), r2.b0_2.c(4294967295L), r2.b0_2.c(4279308561L), false);
    public static final ThemePalette NIGHT_THEME = new ThemePalette("night", r2.b0_2.c(4279111440L), r2.b0_2.c(4279111440L), r2.b0_2.c(4279703578L), r2.b0_2.c(4294937164L), r2.b0_2.c(4284469444L), r2.b0_2.c(4293783014L), r2.b0_2.c(4290098606L), r2.b0_2.c(4294929259L), r2.b0_2.c(4279111440L), r2.b0_2.c(4293783014L), true);

    /**
     * Starts as PAPER_THEME. Being volatile, a palette assigned on one thread is seen by the next
     * getCurrent call on any thread.
     */
    public static volatile ThemePalette current = PAPER_THEME;

    /** The palette the app starts with. */
    public static final ThemePalette defaultTheme = PAPER_THEME;

    public MapThemes() {
    }

    public static ThemePalette getCurrent() {
        return current;
    }
}
