package film;

import android.content.SharedPreferences;

import java.util.List;

import app.film.FilmClipDurations;

/** The film clip length setting ("filmClipS", seconds) as the tune screen's film card reads it. */
public final class FilmPrefs {
    /** The clip lengths the recorder accepts (FilmClipDurations). */
    public static final List SUPPORTED_VALUES = FilmClipDurations.clipOptionsSeconds;

    private FilmPrefs() {
    }

    /** The stored clip length as stored, 20 when unset. */
    public static int read(SharedPreferences preferences) {
        return preferences.getInt("filmClipS", 20);
    }
}
