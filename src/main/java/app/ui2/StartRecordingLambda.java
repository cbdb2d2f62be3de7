/*
 * A no-argument action that builds a ProfileRefresher from the captured context, RecordEntry and
 * name, then passes it with the captured scope to lb.d0_2.r. kind only sets the last
 * ProfileRefresher argument: 0 when kind is 0, and 1 for any other value.
 */
package app.ui2;

import android.content.Context;
import app.race2.RecordEntry;

public final class StartRecordingLambda extends cb.j implements bb.a_2 {
    public final int kind;
    public final qb.e_2 scope;
    public final Context context;
    public final RecordEntry boat;
    public final String name;

    public StartRecordingLambda(qb.e_2 scope, Context context, RecordEntry boat, String name, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.boat = boat;
        this.name = name;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ProfileRefresher profileRefresher = new ProfileRefresher(context, boat, name, null, 0);
                lb.d0_2.r(scope, null, null, profileRefresher, 3);
                return na.q_2.a;
            default:
                ProfileRefresher profileRefresher2 = new ProfileRefresher(context, boat, name, null, 1);
                lb.d0_2.r(scope, null, null, profileRefresher2, 3);
                return na.q_2.a;
        }
    }
}
