/*
 * No-argument action that starts a ProfileWarmer in the captured scope, passing along the context,
 * server record and message. Kind 0 gives the warmer mode 0, and every other kind gives it mode 1.
 * The action returns the unit singleton after the call.
 */
package app.ui2;

import android.content.Context;

import app.race2.ServerRecord;
import bb.a_2;
import cb.j;
import lb.d0_2;
import na.q_2;
import qb.e_2;

public final class ScopedActionLauncher extends j implements a_2 {
    public final e_2 scope;
    public final Context context;
    public final ServerRecord request;
    public final String message;
    public final int kind;

    public ScopedActionLauncher(e_2 scope, Context context, ServerRecord request, String str, int i) {
        super(0);
        this.kind = i;
        this.scope = scope;
        this.context = context;
        this.request = request;
        this.message = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                e_2 appScope = this.scope;
                d0_2.r(appScope, null, null, new ProfileWarmer(this.context, this.request, this.message, null, 0), 3);
                return q_2.INSTANCE;
            default:
                e_2 appScope2 = this.scope;
                // Any kind other than 0, including negative values, lands here and selects mode 1.
                d0_2.r(appScope2, null, null, new ProfileWarmer(this.context, this.request, this.message, null, 1), 3);
                return q_2.INSTANCE;
        }
    }
}
