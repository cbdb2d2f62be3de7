package app.survey;

import cb.Lambda;
import app.survey3.SurveyUtils;
import bb.Function0;
import na.Unit;

/**
 * Reports the fine-location permission to the helper. Kind is stored, but invoke never reads it.
 */
public final class LocationPermissionRequest extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
