package app.survey;

/** The survey screen under the name the main screen's router calls: SurveyUtils.SurveyScreen with the same arguments. */
public final class SurveyScreenKt {
    private SurveyScreenKt() {
    }

    public static void SurveyScreen(String serverUrl, lb.a0_2 scope, bb.a_2 onWalk, bb.a_2 onBack, z1.n_2 composer, int changed) {
        app.survey3.SurveyUtils.SurveyScreen(serverUrl, scope, onWalk, onBack, composer, changed);
    }
}
