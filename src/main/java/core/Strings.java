package core;

import android.content.Context;

/**
 * Reads the app's strings outside a composition, with the application context the app keeps
 * (AppGlobals.context) and the language the user picked (LanguageSettings).
 */
public final class Strings {
    public static final Strings INSTANCE = new Strings();

    private Strings() {
    }

    public static String format(int resId, Object... args) {
        Context context = app.race2.AppGlobals.context;
        return app.race2.LanguageSettings.getLocalizedString(context, resId, args);
    }
}
