/*
 * Offers the allowed clip lengths in seconds and reads the stored choice from shared preferences.
 * It falls back to 20 when no value is stored or the stored value is not one of the offered
 * lengths.
 */
package app.film;

import android.content.SharedPreferences;

import java.util.List;

public abstract class FilmClipDurations {
    public static final List clipOptionsSeconds;

    static {
        Integer[] numArr = {10, 15, 20, 30, 45, 60};
        clipOptionsSeconds = oa.m_2.V(numArr);
    }

    /** The clip lengths offered, in seconds: clipOptionsSeconds. */
    public static final List VALUES = clipOptionsSeconds;

    public static final int readClipSeconds(SharedPreferences sharedPreferences) {
        cb.i_2.f("p", sharedPreferences);
        Integer num = Integer.valueOf(sharedPreferences.getInt("filmClipS", 20));
        // A stored value outside the list, such as 25, is dropped here, so the method returns 20.
        if (!clipOptionsSeconds.contains(num)) {
            num = null;
        }
        return num != null ? num.intValue() : 20;
    }
}
