/*
 * Zero-argument action that marks flagState true and then hands a WaterUploadCoroutine, built from
 * the context, key and that same state, to lb.d0_2.r together with the stored scope.
 */
package app.ui2;

import android.content.Context;
import bb.a_2;
import cb.j;
import na.q_2;
import z1.r0_2;

public final class SaveAction extends j implements a_2 {
    // selects the mode passed to the launched WaterUploadCoroutine
    public final int kind;
    public final qb.e_2 scope;
    public final r0_2 flagState;
    public final Context context;
    public final String key;

    public SaveAction(qb.e_2 scope, r0_2 flagState, Context context, String key, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.flagState = flagState;
        this.context = context;
        this.key = key;
    }

    @Override // bb.Function0
    public final Object invoke() {
        // The branches differ only in the mode number: kind 0 gives mode 0, and every other kind,
        // for example 1 or 5, gives mode 2.
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                r0_2 mutableState = this.flagState;
                // The flag is set before the coroutine is built, so the state it receives already
                // holds true when it is handed over.
                mutableState.setValue(bool);
                qb.e_2 launchScope = this.scope;
                String key = this.key;
                Context context = this.context;
                WaterUploadCoroutine coroutine = new WaterUploadCoroutine(0, context, key, null, mutableState);
                lb.d0_2.r(launchScope, null, null, coroutine, 3);
                return q_2.INSTANCE;
            default:
                Boolean bool2 = Boolean.TRUE;
                r0_2 mutableState2 = this.flagState;
                mutableState2.setValue(bool2);
                qb.e_2 launchScope2 = this.scope;
                String key2 = this.key;
                Context context2 = this.context;
                WaterUploadCoroutine coroutine2 = new WaterUploadCoroutine(2, context2, key2, null, mutableState2);
                lb.d0_2.r(launchScope2, null, null, coroutine2, 3);
                return q_2.INSTANCE;
        }
    }
}
