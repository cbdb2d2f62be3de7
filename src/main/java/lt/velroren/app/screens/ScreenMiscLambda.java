package lt.velroren.app.screens;

import android.app.Activity;
import android.content.ContextWrapper;

/**
 * Steps of the walk from a context to its Activity: BASE_CONTEXT gives the wrapped base context
 * (null at the end of the chain), IS_ACTIVITY tells whether a context is an Activity.
 */
public final class ScreenMiscLambda extends cb.j implements bb.c_2 {
    public static final ScreenMiscLambda BASE_CONTEXT = new ScreenMiscLambda(0);
    public static final ScreenMiscLambda IS_ACTIVITY = new ScreenMiscLambda(1);

    public final int kind;

    public ScreenMiscLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        if (this.kind == 0) {
            return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : null;
        }
        return Boolean.valueOf(obj instanceof Activity);
    }
}
