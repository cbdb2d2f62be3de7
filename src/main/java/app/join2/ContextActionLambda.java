/*
 * Runs one of three deferred actions chosen by kind, using the captured Context, key string and
 * state holder, and returns na.q_2.a. Kind 0 cancels a pre-join session and then stores the key in
 * the state. Kind 1 clears the state and then acknowledges the SOS alert named by the key. Any
 * other kind records a per-key dismissal flag in preferences and sets the state to TRUE.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.distress.SosManager;
import app.distress.SosScreens;
import app.race2.PrefsStore;
import app.race2.PreJoinSession;

public final class ContextActionLambda extends cb.j implements bb.a_2 {
    public final int kind;
    public final Context context;
    public final String key;
    public final z1.r0_2 state;

    public ContextActionLambda(int selector, Context context, String key, z1.r0_2 mutableState) {
        super(0);
        this.kind = selector;
        this.context = context;
        this.key = key;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ob.q0_2 doubleFormatter = PreJoinSession.stateFlow;
                Context context = this.context;
                PreJoinSession.cancelPreJoin(context);
                this.state.setValue(this.key);
                return na.q_2.a;
            case 1:
                int acknowledgeAlert = SosScreens.stable;
                this.state.setValue(null);
                SosManager sosManager = SosManager.INSTANCE;
                SosManager.acknowledgeAlert(this.context, this.key);
                return na.q_2.a;
            default:
                Context ctx = this.context;
                cb.i_2.f("ctx", ctx);
                String rec = this.key;
                cb.i_2.f("rec", rec);
                SharedPreferences prefs = PrefsStore.prefs(ctx);
                // For key "r7" this writes upl_dismissed_r7 = true. apply() commits to the
                // in-memory preferences at once and writes to disk asynchronously.
                prefs.edit().putBoolean("upl_dismissed_" + rec, true).apply();
                this.state.setValue(Boolean.TRUE);
                return na.q_2.a;
        }
    }
}
