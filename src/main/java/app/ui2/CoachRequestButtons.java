package app.ui2;

import coach.tack.app.R;

import core.CoachRequest;

/**
 * Buttons of the coach request dialog: kind 0 "Allow" runs the request's accept action, kind 1
 * "Not now" its decline action; both close the dialog.
 */
public final class CoachRequestButtons extends cb.j implements bb.e_2 {
    public final CoachRequest request;
    public final int kind;

    public CoachRequestButtons(CoachRequest request, int kind) {
        super(2);
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        boolean allow = this.kind == 0;
        String label = sc.l_2.P(allow ? R.string.rf_ask1_allow : R.string.rf_ask_not_now, composer);
        w1.l1_2.n(new Answer(this.request, allow), h3.l0_2.t(l2.l_2.a, allow ? "btn_coach_request_allow"
                : "btn_coach_request_not_now"), true, null, null, null, null,
                h2.g_2.b(composer, allow ? -891952302 : 674805648, new widgets.ButtonLabels(label, 2)), composer,
                805306416, 508);
        return na.q_2.a;
    }

    /** The answer: the request leaves the store, then its action runs. */
    static final class Answer extends cb.j implements bb.a_2 {
        final CoachRequest request;
        final boolean allow;

        Answer(CoachRequest request, boolean allow) {
            super(0);
            this.request = request;
            this.allow = allow;
        }

        @Override
        public final Object b() {
            core.CoachRequestStore.request.setValue(null);
            bb.a_2 action = this.allow ? this.request.onAllow : this.request.onDecline;
            if (action != null) {
                action.b();
            }
            return na.q_2.a;
        }
    }
}
