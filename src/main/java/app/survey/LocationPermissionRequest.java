package app.survey;

import cb.j;
import app.survey3.SurveyUtils;
import bb.a_2;
import na.q_2;

/**
 * Reports the fine-location permission to the helper. Kind is stored, but invoke never reads it.
 */
public final class LocationPermissionRequest extends j implements a_2 {
    public final int kind;
    public final SurveyUtils $helper;

    public LocationPermissionRequest(SurveyUtils surveyUtils, int kind) {
        super(0);
        this.kind = kind;
        this.$helper = surveyUtils;
    }

    @Override
    public final Object invoke() {
        this.$helper.onResult("android.permission.ACCESS_FINE_LOCATION");
        return q_2.INSTANCE;
    }
}
