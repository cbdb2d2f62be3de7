package app.effects;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Effect of the home screen, started again when group recording starts or stops: runs
 * syncGroupSession (GroupSessionSync.kt), which once a minute refreshes the group state from the
 * settings and, on a phone that does not record the group, checks the saved group session with the
 * server in the settings' server field.
 */
public final class GroupSessionEffect extends ta.i_2 implements bb.e_2 {
    public final boolean isHost;
    public final SharedPreferences prefs;
    public final Context context;
    public final z1.r0_2 groupActive;
    public final z1.r0_2 stale;
    public final z1.r0_2 serverField;
    public int label;

    public GroupSessionEffect(boolean isHost, SharedPreferences prefs, Context context, z1.r0_2 groupActive,
            z1.r0_2 stale, z1.r0_2 serverField, ra.d_2 continuation) {
        super(2, continuation);
        this.isHost = isHost;
        this.prefs = prefs;
        this.context = context;
        this.groupActive = groupActive;
        this.stale = stale;
        this.serverField = serverField;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((GroupSessionEffect) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new GroupSessionEffect(this.isHost, this.prefs, this.context, this.groupActive, this.stale,
                this.serverField, continuation);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.label == 0) {
            // Never done on its own: the loop ends when the effect is cancelled.
            this.label = 1;
            return app.survey.GroupSessionSyncKt.syncGroupSession(this.isHost, this.prefs, this.context,
                    this.groupActive, this.stale, this.serverField, this);
        }
        return na.q_2.a;
    }
}
