package app.ui2;

import coach.tack.app.R;

/** The labels of the coach's session buttons: end it for everyone, or leave it. */
public final class SessionComposables {
    public static final h2.b_2 END_EVERYONE_CONTENT = new h2.b_2(598560276, new ButtonLabels(R.string.coach_end_as_coach_yes),
            false);
    public static final h2.b_2 TEXT_BUTTON_CONTENT = new h2.b_2(598569294, new ButtonLabels(R.string.app_leave_session), false);

    private SessionComposables() {
    }
}
