package actions;

import android.content.SharedPreferences;

import coach.tack.app.R;

import app.race2.LiveRunInfo;

/**
 * Dismiss button of the "join live" dialog (kind 7): "Not now" remembers the live run as
 * prompted, so the dialog does not come back for it, and clears the pending run.
 */
public final class LiveDialogDismiss extends cb.j implements bb.e_2 {
    public final LiveRunInfo live;
    public final z1.r0_2 pendingState;
    public final SharedPreferences prefs;
    public final z1.r0_2 promptedState;
    public final int kind;

    public LiveDialogDismiss(LiveRunInfo live, z1.r0_2 pendingState, SharedPreferences prefs, z1.r0_2 promptedState,
            int kind) {
        super(2);
        this.live = live;
        this.pendingState = pendingState;
        this.prefs = prefs;
        this.promptedState = promptedState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.l1_2.n(new NotNow(this), h3.l0_2.t(l2.l_2.a, "btn_child_join_not_now"), true, null, null, null, null,
                h2.g_2.b(composer, 1305316016, new app.buoy.ButtonContent(sc.l_2.P(R.string.ui_not_now, composer), 2)),
                composer, 805306416, 508);
        return na.q_2.a;
    }

    /** The button's click. */
    static final class NotNow extends cb.j implements bb.a_2 {
        final LiveDialogDismiss owner;

        NotNow(LiveDialogDismiss owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object b() {
            this.owner.pendingState.setValue(null);
            app.ui2.CoachScreensKt.saveLastPromptedSession(this.owner.prefs, this.owner.live.id, this.owner.promptedState);
            return na.q_2.a;
        }
    }
}
