package sailing;

import android.content.Context;

/** The app's strings in the context's language, for code outside a composition. */
public final class Strings {
    private Strings() {
    }

    public static String get(Context context, int resId) {
        return context.getString(resId);
    }

    public static String get(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }
}
