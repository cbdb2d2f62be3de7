package app.push;

import android.content.Context;

import app.race2.PrefsStore;

/** Where the inbox and push requests go: the "serverUrl" setting, or the app's server when it is unset or blank. */
public final class PushConfig {
    public static final String DEFAULT_SERVER = "https://server.sailing.example";

    private PushConfig() {
    }

    /** The server base URL without a trailing slash. */
    public static String baseUrl(Context context) {
        String stored = PrefsStore.prefs(context).getString("serverUrl", null);
        String url = stored != null ? stored.trim() : "";
        if (url.isEmpty()) {
            url = DEFAULT_SERVER;
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
