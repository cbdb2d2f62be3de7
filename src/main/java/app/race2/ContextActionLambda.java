package app.race2;

import android.content.Context;

/** A check item's fix run with the screen's context (the preflight rows' link button). */
public final class ContextActionLambda extends cb.j implements bb.a_2 {
    public final bb.c_2 action;
    public final Context context;
    public final int kind;

    public ContextActionLambda(bb.c_2 action, Context context, int kind) {
        super(0);
        this.action = action;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.action.l(this.context);
        return na.q_2.a;
    }
}
