package app.survey;

/** Composable button labels of the survey screen's file dialog, built once and shared. */
public final class SurveyButtons {
    /** The label of the file dialog's delete button (FileAction kind 3). */
    public static final h2.b_2 fileActionLabel = MapStyleKeys.LAMBDA_NEG_1462758226;

    private SurveyButtons() {
    }
}
