/*
 * No-argument callback that passes a stored Context to a stored one-argument host callback and
 * returns q_2.INSTANCE.
 */
package app.race2;

import android.content.Context;

import cb.j;

import bb.a_2;
import bb.c_2;

import na.q_2;

public final class ContextCallback extends j implements a_2 {
    public final Context context;
    public final int kind;
    public final c_2 host;

    public ContextCallback(c_2 host, Context context, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // All four branches make the same call, so any kind value, known or not, gives the same
        // behaviour.
        switch (this.kind) {
            case 0:
                this.host.invoke(this.context);
                return q_2.INSTANCE;
            case 1:
                this.host.invoke(this.context);
                return q_2.INSTANCE;
            case 2:
                this.host.invoke(this.context);
                return q_2.INSTANCE;
            default:
                this.host.invoke(this.context);
                return q_2.INSTANCE;
        }
    }
}
