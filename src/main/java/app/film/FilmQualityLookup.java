/*
 * Maps a stored quality key to its FilmQuality by scanning the entries in declaration order and
 * stopping at the first key match. fromValue is the same lookup under a second name.
 */
package app.film;

import java.util.Iterator;

public final class FilmQualityLookup {
    public static FilmQuality fromKey(String key) {
        Object obj;
        Iterator it = FilmQuality.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (cb.i_2.b(((FilmQuality) obj).getKey(), key)) {
                break;
            }
        }
        FilmQuality filmQuality = (FilmQuality) obj;
        // A key that matches no entry, such as "ultra", gives LOW rather than null, so callers
        // always get a quality.
        return filmQuality == null ? FilmQuality.LOW : filmQuality;
    }

    /** fromKey under the name the camera binding calls it. */
    public static FilmQuality fromValue(String key) {
        return fromKey(key);
    }
}
