package tools;

import android.content.Context;

/** The banner's "on shore" button: switches shore mode on (kind 17 is the one the banner builds). */
public final class ContextActions extends cb.j implements bb.a_2 {
    public final Context context;
    public final int kind;

    public ContextActions(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        app.race2.ShoreMode.enable(this.context);
        return na.q_2.a;
    }
}
