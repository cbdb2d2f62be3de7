/*
 * Builds a table, once, that maps FilmQuality ordinals to 1, 2 or 3 for LOW, MEDIUM and HIGH.
 */
package app.film;

/** Maps FilmQuality ordinals to switch case labels. */
public abstract class QualitySwitchMap {
    public static final int[] $SwitchMap$remotefilm$FilmQuality;

    static {
        // Any other constant keeps 0; a missing constant's NoSuchFieldError is caught, which also
        // leaves its slot 0.
        int[] is = new int[FilmQuality.values().length];
        try {
            is[FilmQuality.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilmQuality.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilmQuality.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$remotefilm$FilmQuality = is;
    }
}
