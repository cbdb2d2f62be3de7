package app.race2;

import android.content.Context;

/**
 * App-wide values kept for code that has no context at hand: the application context, set when
 * first asked for through remember(context).
 */
public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();
    public static volatile Context context;

    private AppGlobals() {
    }

    /** Keeps the application context of the given context and returns it. */
    public static Context remember(Context any) {
        Context app = any.getApplicationContext();
        context = app != null ? app : any;
        return context;
    }
}
