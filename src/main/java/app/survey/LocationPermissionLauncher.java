package app.survey;

import android.content.Context;

import app.survey3.SurveyUtils;
import app.ui2.LocationPermissionRequester;
import cb.Lambda;
import bb.Function0;
import na.Unit;
import ob.DoubleFormatter;

/**
 * Starts a location request whose callback reports the fine-location permission to the helper.
 */
public final class LocationPermissionLauncher extends Lambda implements Function0 {
    public final int kind;
    public final Context $ctx;
    public final SurveyUtils $helper;

    public LocationPermissionLauncher(Context context, SurveyUtils surveyUtils, int kind) {
        super(0);
        this.kind = kind;
        this.$ctx = context;
        this.$helper = surveyUtils;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SurveyUtils surveyUtils = this.$helper;
        Context context = this.$ctx;
        // Both branches make the same call. They differ only in the kind given to the callback,
        // and that callback ignores it.
        switch (i) {
            case 0: {
                DoubleFormatter formatter = LocationPermissionRequester.formatter;
                LocationPermissionRequester.requestLocation(context, new LocationPermissionRequest(surveyUtils, 0));
                return unit;
            }
            default: {
                DoubleFormatter formatter = LocationPermissionRequester.formatter;
                LocationPermissionRequester.requestLocation(context, new LocationPermissionRequest(surveyUtils, 1));
                return unit;
            }
        }
    }
}
