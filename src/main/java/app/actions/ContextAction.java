package app.actions;

import android.content.Context;

import app.distress.SosManager;

/**
 * Click action with a context (variant 9: the countdown's Cancel button stops the SOS countdown).
 */
public final class ContextAction extends cb.j implements bb.a_2 {
    public final Context context;
    public final int variant;

    public ContextAction(Context context, int variant) {
        super(0);
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        SosManager.cancelCountdown(this.context);
        return na.q_2.a;
    }
}
