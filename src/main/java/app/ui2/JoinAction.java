package app.ui2;

import android.content.Context;

import app.buoy.BuoyLinkManager;
import app.buoy.JoinedSession;

import coach.tack.app.R;

/**
 * The buoy screen's join button, chosen by kind. Kind 2: opens or joins the buoy's session for the
 * boat number in the number state (BuoyLinkManager.openSession) on the IO dispatcher, and keeps the
 * running job in the job state, so the button hides until it ends. The label state reads "joining…"
 * meanwhile, "joined" once the session state holds the joined session, and the error's message when
 * the join fails.
 */
public final class JoinAction extends cb.j implements bb.a_2 {
    public final qb.e_2 scope;
    public final z1.r0_2 labelState;
    public final z1.r0_2 numberState;
    public final Context context;
    public final z1.r0_2 sessionState;
    public final z1.r0_2 jobState;
    public final int kind;

    public JoinAction(qb.e_2 scope, z1.r0_2 labelState, z1.r0_2 numberState, Context context, z1.r0_2 sessionState,
            z1.r0_2 jobState, int kind) {
        super(0);
        this.scope = scope;
        this.labelState = labelState;
        this.numberState = numberState;
        this.context = context;
        this.sessionState = sessionState;
        this.jobState = jobState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        z1.r0_2 label = this.labelState;
        z1.r0_2 session = this.sessionState;
        Context ctx = this.context;
        Object number = this.numberState.getValue();
        label.setValue(R.string.ui_cs_joining);
        lb.u1 job = lb.d0_2.r(this.scope, lb.l0_2.b, null, (kotlin.jvm.functions.Function2) (s, c) -> {
            try {
                JoinedSession joined = BuoyLinkManager.INSTANCE.openSession(ctx, number != null ? number.toString() : "");
                session.setValue(joined);
                label.setValue(R.string.ui_cs_joined);
            } catch (Exception e) {
                label.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
            }
            return na.q_2.a;
        }, 2);
        this.jobState.setValue(job);
        return na.q_2.a;
    }
}
