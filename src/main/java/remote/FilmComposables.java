package remote;

/** Fixed texts of the film request, help and consent dialogs. */
public final class FilmComposables {
    public static final h2.b_2 ASK_CONFIRM = new h2.b_2(-1, new app.join2.JoinChipLabels(coach.tack.app.R.string.rf_ask1_allow), false);
    public static final h2.b_2 ASK_DISMISS = new h2.b_2(-1, new app.join2.JoinChipLabels(coach.tack.app.R.string.rf_ask_not_now), false);
    public static final h2.b_2 HELP_TITLE = new h2.b_2(-1, new app.join2.JoinChipLabels(coach.tack.app.R.string.rec_help_title), false);
    public static final h2.b_2 HELP_TEXT = new h2.b_2(-1, new app.join2.JoinChipLabels(coach.tack.app.R.string.rec_help_steps), false);
    public static final h2.b_2 CONSENT_TITLE = new h2.b_2(-1, new app.join2.JoinChipLabels(coach.tack.app.R.string.rf_consent_dialog_title), false);
    public static final h2.b_2 CONSENT_TEXT = new h2.b_2(-1, new app.join2.JoinChipLabels(coach.tack.app.R.string.rf_consent_dialog_body), false);

    private FilmComposables() {
    }
}
