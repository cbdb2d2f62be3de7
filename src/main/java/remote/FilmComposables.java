package remote;

/** Fixed contents of the film request, help and consent dialogs (the film dialogs' RecordingDialogs). */
public final class FilmComposables {
    public static final h2.b_2 ASK_CONFIRM = app.film.RecordingDialogs.ALLOW_BUTTON_CONTENT;
    public static final h2.b_2 ASK_DISMISS = app.film.RecordingDialogs.NO_BUTTON_CONTENT;
    public static final h2.b_2 HELP_TITLE = app.film.RecordingDialogs.HELP_TITLE_CONTENT;
    public static final h2.b_2 HELP_TEXT = app.film.RecordingDialogs.HELP_CONTENT_CONTENT;
    public static final h2.b_2 CONSENT_TITLE = app.film.RecordingDialogs.CONSENT_TITLE_CONTENT;
    public static final h2.b_2 CONSENT_TEXT = app.film.RecordingDialogs.CONSENT_BODY_CONTENT;

    private FilmComposables() {
    }
}
