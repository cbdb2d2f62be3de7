package widgets;

import android.content.SharedPreferences;

import coach.tack.app.R;

import app.race2.LiveRunInfo;

/**
 * Confirm button of the "join live" dialog; its click (app.buoy.SurveyActionTask 7) clears the pending run,
 * remembers it as prompted and hands id, name and code to onJoin.
 */
public final class LiveDialogConfirm extends cb.j implements bb.e_2 {
    public final LiveRunInfo live;
    public final bb.f_2 onJoin;
    public final z1.r0_2 pendingState;
    public final SharedPreferences prefs;
    public final z1.r0_2 promptedState;

    public LiveDialogConfirm(LiveRunInfo live, bb.f_2 onJoin, z1.r0_2 pendingState, SharedPreferences prefs,
            z1.r0_2 promptedState) {
        super(2);
        this.live = live;
        this.onJoin = onJoin;
        this.pendingState = pendingState;
        this.prefs = prefs;
        this.promptedState = promptedState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.l1_2.n(new app.buoy.SurveyActionTask(live, onJoin, pendingState, prefs, promptedState), h3.l0_2.t(l2.l_2.a, "btn_child_join_live"), true, null, null, null, null,
                h2.g_2.b(composer, 1313314990, new app.buoy.ButtonContent(sc.l_2.P(R.string.child_join_live, composer), 2)),
                composer, 805306416, 508);
        return na.q_2.a;
    }
}
