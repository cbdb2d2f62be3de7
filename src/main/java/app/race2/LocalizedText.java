package app.race2;

import android.content.Context;

/** A string resource read with the context's locale, with its format arguments. */
public final class LocalizedText {
    private LocalizedText() {
    }

    public static String get(Context context, int resId, Object... args) {
        cb.i_2.f("context", context);
        return args == null || args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }
}
