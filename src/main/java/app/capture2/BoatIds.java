package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Locale;

import app.race2.PrefsStore;

/**
 * The boat id of this phone. The typed id is cleaned (letters, digits, '_' and '-', at most 16, as
 * a buoy id) and kept in the settings under "boatId"; boatIdFlow carries the current id to
 * whoever shows it. Without a saved id the phone's maker gives a default one.
 */
public final class BoatIds {
    public static final BoatIds INSTANCE = new BoatIds();

    /** Current boat id, "" before one is known. */
    public static final ob.q0_2 boatIdFlow = ob.StateFlows.create("");

    private BoatIds() {
    }

    /** Keeps letters, digits, '_' and '-', at most 16 of them. Example: " Boat #12 " gives "Boat12". */
    public static String sanitizeBoatId(String raw) {
        if (raw == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String trimmed = raw.trim();
        for (int i = 0; i < trimmed.length() && sb.length() < 16; i++) {
            char c = trimmed.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The id a typed text stands for: cleaned, upper case. */
    public static String normalize(String raw) {
        return sanitizeBoatId(raw).toUpperCase(Locale.ROOT);
    }

    /** Default id from the phone's maker, e.g. "samsung" gives "SAMSUNG". */
    public static String formatBoatId(String manufacturer) {
        String id = normalize(manufacturer);
        return id.isEmpty() ? "BOAT" : id;
    }

    /** Saves the typed id; a text that cleans to nothing removes the saved id. */
    public static void saveBoatId(Context context, String raw) {
        cb.i_2.f("context", context);
        String id = normalize(raw);
        SharedPreferences prefs = PrefsStore.prefs(context);
        if (id.isEmpty()) {
            prefs.edit().remove("boatId").apply();
        } else {
            prefs.edit().putString("boatId", id).apply();
        }
        boatIdFlow.k(null, id);
    }

    public static void save(Context context, String raw) {
        saveBoatId(context, raw);
    }

    /** The saved id, else the "boat_id" setting, else the maker's default. */
    public static String getBoatId(Context context) {
        cb.i_2.f("context", context);
        SharedPreferences prefs = PrefsStore.prefs(context);
        String id = normalize(prefs.getString("boatId", ""));
        if (id.isEmpty()) {
            id = normalize(prefs.getString("boat_id", ""));
        }
        if (id.isEmpty()) {
            id = formatBoatId(Build.MANUFACTURER);
        }
        return id;
    }

    /** A given id cleaned; a blank one falls back to this phone's id. */
    public static String resolveBoatId(Context context, String boatId) {
        String id = normalize(boatId);
        return id.isEmpty() ? getBoatId(context) : id;
    }

    /** The id the session hash is built from: the same as resolveBoatId. */
    public static String getBoatIdForHash(Context context, String boatId) {
        return resolveBoatId(context, boatId);
    }

    /** The boat name shown for an id. */
    public static String lookup(Context context, String boatId) {
        return resolveBoatId(context, boatId);
    }

    /** Label of a boat in a list: its id, or this phone's when none is given. */
    public static String labelFor(Context context, String boatId) {
        return resolveBoatId(context, boatId);
    }
}
