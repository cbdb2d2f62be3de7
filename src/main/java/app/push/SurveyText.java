package app.push;

import coach.tack.app.R;

/** Texts of the no-account choice on the getting-started screens. */
public final class SurveyText {
    private SurveyText() {
    }

    /** The no-account screen's primary button: sign up as a coach, with no club. */
    public static String noAccountCoach(z1.n_2 composer) {
        return sc.l_2.P(R.string.gs_no_account_coach, composer);
    }
}
