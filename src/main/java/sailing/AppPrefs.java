package sailing;

/** Settings of the app (the default shared preferences). */
public final class AppPrefs {
    public static android.content.SharedPreferences getPrefs(android.content.Context context) {
        return app.race2.PrefsStore.getPreferences(context);
    }
}
