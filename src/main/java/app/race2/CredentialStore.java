package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Sign-in tokens and other secrets, kept in the "credentials" SharedPreferences file, which is
 * left out of backups, rather than in the backed-up settings file. NidaApp moves any such key
 * still in the settings there at start-up (migrate) and then keeps the file in {@link #prefs}.
 */
public final class CredentialStore {
    public static final String FILE_NAME = "credentials";

    /** Keys that hold credentials. */
    public static final List userKeys = Arrays.asList("userToken", "userName", "userRole", "userClub", "ingest_token", "robotBuoyId",
            "robotBuoyKey", "fleetPass");
    public static final List entries = userKeys;
    public static final List cachedEntries = userKeys;
    /** Key prefix of per-session upload job tokens, also credentials. */
    public static final String JOB_TOKEN_PREFIX = "upl_jt_";

    /** The credentials file once NidaApp has opened it; null before. */
    public static volatile SharedPreferences prefs;
    public static volatile SharedPreferences overridePrefs;
    public static volatile SharedPreferences cachedPrefs;

    private CredentialStore() {
    }

    private static boolean isCredentialKey(String key) {
        return userKeys.contains(key) || key.startsWith(JOB_TOKEN_PREFIX);
    }

    /**
     * Moves credential keys out of the given settings files into the credentials file: a key
     * already in the credentials file keeps its value there and is only removed from the
     * settings. Returns how many keys were moved. The file is remembered as the store.
     */
    public static int migrate(SharedPreferences appPrefs, SharedPreferences settingsPrefs, SharedPreferences credentials) {
        cb.i_2.f("credentials", credentials);
        int moved = 0;
        SharedPreferences.Editor target = credentials.edit();
        for (SharedPreferences source : new SharedPreferences[]{appPrefs, settingsPrefs}) {
            if (source == null || source == credentials) {
                continue;
            }
            SharedPreferences.Editor cleanup = source.edit();
            boolean changed = false;
            for (Map.Entry<String, ?> entry : source.getAll().entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (!isCredentialKey(key) || !(value instanceof String)) {
                    continue;
                }
                if (!credentials.contains(key)) {
                    target.putString(key, (String) value);
                    moved++;
                }
                cleanup.remove(key);
                changed = true;
            }
            if (!target.commit()) {
                continue;
            }
            cleanup.apply();
            // A settings file that lost keys is written out now (BackgroundJob 6), so a backup never finds them on disk.
            SharedPreferences settings = source;
            Boolean flag = changed ? Boolean.TRUE : null;
            try {
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) ->
                        new androidx.lifecycle.BackgroundJob(flag, settings, 6).invoke(s, (kotlin.coroutines.Continuation) c));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        target.commit();
        setStore(credentials);
        return moved;
    }

    private static void setStore(SharedPreferences store) {
        prefs = store;
        overridePrefs = store;
        cachedPrefs = store;
    }

    /** The credentials file. */
    public static SharedPreferences prefs(Context context) {
        SharedPreferences store = prefs;
        if (store != null) {
            return store;
        }
        Context app = context.getApplicationContext();
        store = (app != null ? app : context).getSharedPreferences(FILE_NAME, 0);
        setStore(store);
        return store;
    }

    public static SharedPreferences getCredentialPrefs(Context context) { return prefs(context); }
    public static SharedPreferences getPreferences(Context context) { return prefs(context); }
    public static SharedPreferences getPrefs(Context context) { return prefs(context); }
    public static SharedPreferences store(Context context) { return prefs(context); }

    /** The credentials file when open, else the given settings. */
    public static SharedPreferences getPrefsOrDefault(SharedPreferences fallback) {
        SharedPreferences store = prefs;
        return store != null ? store : fallback;
    }
}
