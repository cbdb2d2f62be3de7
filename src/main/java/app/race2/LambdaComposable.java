package app.race2;

import android.content.Context;

/**
 * Tap on a pending experiment row of the home screen: retries that experiment's upload with the
 * screen's message and result caches and states, as the "retry all" action does for each row.
 */
public final class LambdaComposable extends cb.j implements bb.a_2 {
    public final Context context;
    public final j2.x messages;
    public final j2.x results;
    public final String coach;
    public final lb.a0_2 scope;
    public final NotifyState item;
    public final z1.r0_2 primary;
    public final z1.r0_2 pending;
    public final z1.r0_2 note;
    public final z1.r0_2 session;
    public final z1.r0_2 join;
    public final z1.r0_2 callback;

    public LambdaComposable(Context context, j2.x messages, j2.x results, String coach, lb.a0_2 scope, NotifyState item,
            z1.r0_2 primary, z1.r0_2 pending, z1.r0_2 note, z1.r0_2 session, z1.r0_2 join, z1.r0_2 callback) {
        super(0);
        this.context = context;
        this.messages = messages;
        this.results = results;
        this.coach = coach;
        this.scope = scope;
        this.item = item;
        this.primary = primary;
        this.pending = pending;
        this.note = note;
        this.session = session;
        this.join = join;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        ExperimentScreenKtKt.retryUpload(this.context, this.messages, this.results, this.coach, this.scope, this.item,
                this.primary, this.pending, this.note, this.session, this.join, this.callback);
        return na.q_2.a;
    }
}
