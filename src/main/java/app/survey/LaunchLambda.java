/*
 * Zero-argument action that launches one coroutine task on the stored scope through lb.d0_2.r,
 * choosing the task by the variant each constructor sets. Variant 0 starts a SessionTask with the
 * context, all four states, the scope, the items and the language. Variant 1 clears stateA and
 * then starts a SyncTask with the other three states. The two constructors take the same kinds of
 * argument in different orders, so callers must match the order of the one they use.
 */
package app.survey;

import android.content.Context;

import app.join2.SessionTask;
import app.work.SyncTask;
import bb.a_2;
import cb.j;
import na.q_2;

import java.util.ArrayList;

public final class LaunchLambda extends j implements a_2 {
    public final int variant;
    public final qb.e_2 scope;
    public final Context context;
    public final z1.r0_2 stateA;
    public final z1.r0_2 stateB;
    public final z1.r0_2 stateC;
    public final z1.r0_2 stateD;
    public final ArrayList items;
    public final String language;

    public LaunchLambda(qb.e_2 scope, Context context, z1.r0_2 stateA, z1.r0_2 stateB, z1.r0_2 stateC, z1.r0_2 stateD, ArrayList items, String language) {
        super(0);
        this.variant = 0;
        this.scope = scope;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.items = items;
        this.language = language;
    }

    public LaunchLambda(qb.e_2 scope, z1.r0_2 stateA, z1.r0_2 stateB, Context context, ArrayList items, String language, z1.r0_2 stateC, z1.r0_2 stateD) {
        super(0);
        this.variant = 1;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.context = context;
        this.items = items;
        this.language = language;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ArrayList list = this.items;
        switch (variant) {
            case 0:
                lb.d0_2.r(this.scope, null, null, new SessionTask(this.context, this.stateA, this.stateB, this.stateC, this.stateD, this.scope, list, this.language, null), 3);
                return q_2.INSTANCE;
            default:
                // stateA is set to null before the launch call, so it is already null when the
                // SyncTask is handed to lb.d0_2.r.
                this.stateA.setValue(null);
                lb.d0_2.r(this.scope, null, null, new SyncTask(this.stateB, this.scope, this.context, list, this.language, this.stateC, this.stateD, null, 2), 3);
                return q_2.INSTANCE;
        }
    }
}
