package app.push;

import coach.tack.app.R;

/** Texts of the no-account choice on the getting-started screens. */
public final class SurveyText {
    private SurveyText() {
    }

    /** The no-account screen's primary button: use another account. */
    public static String noAccountCoach(z1.n_2 composer) {
        return sc.l_2.P(R.string.gs_no_account_other, composer);
    }
}
